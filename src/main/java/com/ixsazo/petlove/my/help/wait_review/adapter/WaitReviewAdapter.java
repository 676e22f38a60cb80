/*
 * Adapter for collapsible groups keyed by strings. Each bound row fills a nested list with review
 * rows and wires its title bar to show or hide that list. The arrow icon is swapped on each toggle
 * to match.
 */
package com.ixsazo.petlove.my.help.wait_review.adapter;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixsazo.petlove.R;

import java.util.ArrayList;
import java.util.List;

public class WaitReviewAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public WaitReviewAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The nested list always gets exactly three empty strings, whatever the row's item is, so
        // every group shows three review rows.
        List<String> list = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            list.add("");
        }
        RecyclerView rvWaitReview = helper.getView(R.id.rvWaitReview);
        // A new inner adapter is built on every bind, so a recycled row drops whatever list it
        // showed before.
        ReviewItemAdapter reviewItemAdapter = new ReviewItemAdapter(R.layout.item_review, list);
        rvWaitReview.setAdapter(reviewItemAdapter);

        // Each tap flips the nested list between VISIBLE and GONE and sets the matching arrow:
        // right when collapsed, down when expanded. The arrow is only changed here, never set up
        // front.
        helper.getView(R.id.llTitle).setOnClickListener(v -> {
            if (rvWaitReview.getVisibility() == View.VISIBLE) {
                rvWaitReview.setVisibility(View.GONE);
                helper.setImageResource(R.id.ivArrow, R.mipmap.review_arrow_right);
            } else {
                rvWaitReview.setVisibility(View.VISIBLE);
                helper.setImageResource(R.id.ivArrow, R.mipmap.review_arrow_down);
            }
        });
    }
}
