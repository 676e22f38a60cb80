/*
 * Shows the flash-sale list screen. initViews sets the back arrow to close the screen, sets the
 * title, rounds the countdown box and fills rvSeckill through a SeckillAdapter with ten rows. It
 * uses all four @BindView fields, so they must already be bound when it runs.
 */
package com.ixsazo.petlove.home.seckill.list;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity;
import com.ixsazo.petlove.base.preseter.BasePresenter;
import com.ixsazo.petlove.common.Common;
import com.ixsazo.petlove.home.seckill.list.adapter.SeckillAdapter;

import java.util.ArrayList;
import java.util.List;

public class SeckillActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.ivLeft)
    View back;
    @BindView(R.id.tvTitle)
    TextView title;

    @BindView(R.id.llCountDown)
    View llCountDown;
    @BindView(R.id.rvSeckill)
    RecyclerView rvSeckill;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_seckill;
    }

    @Override
    protected void initViews() {
        back.setOnClickListener(this);
        title.setText("限时秒杀");

        // Clips llCountDown to corner radius 20 through the shared Common helper.
        Common.setClipViewCornerRadius(llCountDown, 20);

        // Ten empty strings give ten rows, and SeckillAdapter.convert never reads the item, so the
        // string value does not matter.
        List<String> list = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            list.add("");
        }
        SeckillAdapter adapter = new SeckillAdapter(R.layout.item_seckill, list);
        rvSeckill.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        // Only the back arrow is handled, and clicks from any other view do nothing.
        if (v.getId() == R.id.ivLeft) {
            finish();
            return;
        }
    }
}
