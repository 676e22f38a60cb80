/*
 * Binds RankingListActivity's layout to its fields and click handling. The constructor looks up
 * each required view in the source view, stores it in the activity's field where one exists, and
 * attaches a debouncing listener that forwards every click to the activity's single onClick. Views
 * that have only a click handler are kept in this object's own fields, so unbind can detach every
 * listener. unbind must run only once; it clears the activity's fields and listeners before the
 * base class unbinds.
 */
package com.ixsazo.petlove.video.RankingList;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity_ViewBinding;

public class RankingListActivity_ViewBinding extends BaseActivity_ViewBinding {
    private RankingListActivity target;
    private View view7f09050b;
    private View view7f09030d;
    private View view7f09030c;
    private View view7f09018c;
    private View view7f0904bd;

    public RankingListActivity_ViewBinding(RankingListActivity target) {
        // With no explicit root, views are searched under the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public RankingListActivity_ViewBinding(final RankingListActivity target, View source) {
        super(target, source.getContext());

        this.target = target;

        View view;
        // findRequiredViewAsType throws with the quoted field description if the id is missing or
        // the view has the wrong type.
        target.view_relist = Utils.findRequiredViewAsType(source, R.id.view_relist, "field 'view_relist'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.re_video, "field 're_video' and method 'onClick'");
        target.re_video = Utils.castView(view, R.id.re_video, "field 're_video'", RelativeLayout.class);
        view7f09030d = view;
        // The debouncing listener drops further clicks until the first one has been handled, so a
        // double tap cannot open two screens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.re_activity, "field 're_activity' and method 'onClick'");
        target.re_activity = Utils.castView(view, R.id.re_activity, "field 're_activity'", RelativeLayout.class);
        view7f09030c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivLeft, "field 'ivLeft' and method 'onClick'");
        target.ivLeft = Utils.castView(view, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
        view7f09018c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // tv_Lotteryrules and tv_share have no activity field; only their listeners are bound, and
        // the views are kept here for unbind.
        view = Utils.findRequiredView(source, R.id.tv_Lotteryrules, "method 'onClick'");
        view7f0904bd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_share, "method 'onClick'");
        view7f09050b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        RankingListActivity target = this.target;
        // A second call finds target null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.view_relist = null;
        target.re_video = null;
        target.re_activity = null;
        target.ivLeft = null;

        // Removing the listeners drops their references to the activity held by the views.
        view7f09030d.setOnClickListener(null);
        view7f09030d = null;
        view7f09030c.setOnClickListener(null);
        view7f09030c = null;
        view7f09018c.setOnClickListener(null);
        view7f09018c = null;
        view7f0904bd.setOnClickListener(null);
        view7f0904bd = null;
        view7f09050b.setOnClickListener(null);
        view7f09050b = null;

        // The base class unbinds last, after this class has cleared its own bindings.
        super.unbind();
    }
}
