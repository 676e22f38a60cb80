/*
 * Shows the points history screen. initViews sets the title, wires the back button and attaches an
 * adapter over a list that the activity owns. Each onResume asks the presenter to reload, and
 * handleList swaps the list contents in place, so the adapter, which holds the same list object,
 * redraws it.
 */
package com.ixsazo.petlove.my.integral.details.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity;
import com.ixsazo.petlove.my.integral.details.presenter.IntegralDetailsPresenter;
import com.ixsazo.petlove.my.integral.details.ui.IIntegralDetailsView;
import com.ixsazo.petlove.my.integral.details.ui.adapter.IntegralDetailsAdapter;
import com.ixsazo.petlove.my.integral.main.model.bean.IntegralBean;
import com.ixsazo.petlove.widget.rv.decoration.CustomDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 积分明细
 */
public class IntegralDetailsActivity extends BaseActivity<IIntegralDetailsView, IntegralDetailsPresenter>
        implements IIntegralDetailsView,
        View.OnClickListener {

    @BindView(R.id.ivLeft)
    View back;
    @BindView(R.id.tvTitle)
    TextView title;
    @BindView(R.id.rvIntegralDetails)
    RecyclerView rvIntegralDetails;

    private IntegralDetailsAdapter adapter;
    /**
     * The list is created once in initViews and shared with the adapter; after that it is refilled
     * but never replaced.
     */
    private List<IntegralBean> list;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_integral_details;
    }

    @Override
    protected IntegralDetailsPresenter createPresenter() {
        return new IntegralDetailsPresenter();
    }

    @Override
    protected void initViews() {
        title.setText("积分明细");

        back.setOnClickListener(this);

        // The list must exist before initAdapter runs, because initAdapter hands this same list to
        // the adapter.
        list = new ArrayList<>();
        initAdapter();
    }

    private void initAdapter() {
        adapter = new IntegralDetailsAdapter(R.layout.item_integral_details, list);
        rvIntegralDetails.setAdapter(adapter);
        CustomDecoration decoration = new CustomDecoration(this,
                1, R.drawable.shape_ll_divider_gray);
        rvIntegralDetails.addItemDecoration(decoration);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs every time the screen comes back, so the list is refreshed after any change
        // made elsewhere.
        presenter.getList();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivLeft:
                finish();
                break;
        }
    }

    @Override
    public void handleList(List<IntegralBean> data) {
        // Clearing first makes a reload replace the rows instead of adding to them; for example,
        // three old rows followed by two new ones leave two rows.
        list.clear();
        list.addAll(data);
        adapter.notifyDataSetChanged();
    }
}
