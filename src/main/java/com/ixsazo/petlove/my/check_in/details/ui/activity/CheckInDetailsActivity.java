/*
 * Shows check-in records in a RecyclerView whose adapter shares its list with this activity.
 * initViews creates the empty list and the adapter. Each onResume asks the presenter for fresh
 * records. handleListSuccess then replaces the shared list's contents and notifies the adapter, so
 * the records reload whenever the screen returns to the foreground.
 */
package com.ixsazo.petlove.my.check_in.details.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity;
import com.ixsazo.petlove.my.check_in.details.model.bean.CheckInDetailsBean;
import com.ixsazo.petlove.my.check_in.details.presenter.CheckInDetailsPresenter;
import com.ixsazo.petlove.my.check_in.details.ui.ICheckInDetailsView;
import com.ixsazo.petlove.my.check_in.details.ui.adapter.CheckInDetailsAdapter;

import java.util.ArrayList;
import java.util.List;

public class CheckInDetailsActivity extends BaseActivity<ICheckInDetailsView, CheckInDetailsPresenter>
        implements ICheckInDetailsView, View.OnClickListener {
    @BindView(R.id.ivLeft)
    View back;
    @BindView(R.id.tvTitle)
    TextView title;
    @BindView(R.id.rvCheckInDetails)
    RecyclerView rvCheckInDetails;
    private List<CheckInDetailsBean> list;
    private CheckInDetailsAdapter adapter;

    @Override
    protected CheckInDetailsPresenter createPresenter() {
        return new CheckInDetailsPresenter();
    }

    @Override
    protected void initViews() {
        title.setText("签到明细");
        back.setOnClickListener(this);
        list = new ArrayList<>();
        // The adapter gets this same list instance, so updates must change it in place. Assigning
        // a new list to the field would leave the adapter showing the old one.
        adapter = new CheckInDetailsAdapter(R.layout.item_check_in_details,list);
        rvCheckInDetails.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only after creation, so coming back from another screen
        // refreshes the records.
        presenter.getList();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_check_in_details;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.ivLeft:
                finish();
                break;
        }
    }

    @Override
    public void handleListSuccess(List<CheckInDetailsBean> list) {
        // Clearing first makes repeated loads replace the rows instead of appending duplicates.
        this.list.clear();
        this.list.addAll(list);
        adapter.notifyDataSetChanged();
    }
}
