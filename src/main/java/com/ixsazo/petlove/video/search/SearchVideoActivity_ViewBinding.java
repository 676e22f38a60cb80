/*
 * Connects SearchVideoActivity's three view fields and routes clicks on the search button and back
 * arrow to its onClick. Both routes go through DebouncingOnClickListener, so a quick repeat tap is
 * ignored. unbind detaches both listeners and nulls the fields.
 */
package com.ixsazo.petlove.video.search;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity_ViewBinding;

public class SearchVideoActivity_ViewBinding extends BaseActivity_ViewBinding {
    private SearchVideoActivity target;

    /**
     * The clicked views are kept so unbind can remove their listeners later.
     */
    private View tvSearchView;
    private View ivLeftView;

    public SearchVideoActivity_ViewBinding(SearchVideoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SearchVideoActivity_ViewBinding(final SearchVideoActivity target, View source) {
        super(target, source.getContext());

        this.target = target;

        target.etGoods = Utils.findRequiredViewAsType(source, R.id.etGoods, "field 'etGoods'", EditText.class);
        // The description names both the field and the method because this view is stored and also
        // gets the click handler.
        View tvSearchView = Utils.findRequiredView(source, R.id.tvSearch, "field 'tvSearch' and method 'onClick'");
        // castView checks the type and throws if the view is not a TextView.
        target.tvSearch = Utils.castView(tvSearchView, R.id.tvSearch, "field 'tvSearch'", TextView.class);
        this.tvSearchView = tvSearchView;
        tvSearchView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.view_searchvideo = Utils.findRequiredViewAsType(source, R.id.view_searchvideo, "field 'view_searchvideo'", RecyclerView.class);
        // ivLeft has no field in the activity; only its click handler is bound.
        View ivLeftView = Utils.findRequiredView(source, R.id.ivLeft, "method 'onClick'");
        this.ivLeftView = ivLeftView;
        ivLeftView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SearchVideoActivity target = this.target;
        // A second unbind throws because target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etGoods = null;
        target.tvSearch = null;
        target.view_searchvideo = null;

        // Removing the listeners means the views no longer hold references back to the activity.
        tvSearchView.setOnClickListener(null);
        tvSearchView = null;
        ivLeftView.setOnClickListener(null);
        ivLeftView = null;

        super.unbind();
    }
}
