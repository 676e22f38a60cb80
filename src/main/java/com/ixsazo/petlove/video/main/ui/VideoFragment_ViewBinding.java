/*
 * ButterKnife binding for VideoFragment: it finds the four annotated views in the inflated layout
 * and routes ivHead clicks to the fragment's onClick. unbind reverses this and can be called only
 * once.
 */
package com.ixsazo.petlove.video.main.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.widget.CircleImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VideoFragment_ViewBinding implements Unbinder {
    private VideoFragment target;

    private View ivHeadView;

    public VideoFragment_ViewBinding(VideoFragment target, View source) {
        this.target = target;

        // The findRequired lookups throw when the id is missing from the layout, so a layout
        // change fails here rather than later.
        target.rvVideo = Utils.findRequiredViewAsType(source, R.id.rvVideo, "field 'rvVideo'", RecyclerView.class);
        View view = Utils.findRequiredView(source, R.id.ivHead, "field 'ivHead' and method 'onClick'");
        target.ivHead = Utils.castView(view, R.id.ivHead, "field 'ivHead'", CircleImageView.class);
        ivHeadView = view;
        // The debouncing listener drops further clicks until the previous one has been reset,
        // which stops a double tap from opening two screens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.tvSearch = Utils.findRequiredView(source, R.id.tvSearch, "field 'tvSearch'");
        target.main_smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.main_smartrefreshlayout, "field 'main_smartrefreshlayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        VideoFragment target = this.target;
        // A second call to unbind throws instead of clearing the bindings again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvVideo = null;
        target.ivHead = null;
        target.tvSearch = null;
        target.main_smartrefreshlayout = null;

        // Removing the listener stops the avatar view from keeping a reference to the fragment
        // after unbinding.
        ivHeadView.setOnClickListener(null);
        ivHeadView = null;
    }
}
