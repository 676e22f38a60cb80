/*
 * Screen that lists the user's withdrawal records. initViews sets the title, makes the back arrow
 * finish the activity, and attaches a WithdrawDetailsAdapter to a list that the activity owns.
 * Each onResume asks the presenter to reload, and handleList swaps the new records into that same
 * list and tells the adapter to redraw.
 */
package com.ixsazo.petlove.my.balance.withdraw.details.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity;
import com.ixsazo.petlove.my.balance.withdraw.adapter.WithdrawDetailsAdapter;
import com.ixsazo.petlove.my.balance.withdraw.details.model.bean.WithdrawDetailsBean;
import com.ixsazo.petlove.my.balance.withdraw.details.presenter.WithdrawDetailsPresenter;
import com.ixsazo.petlove.my.balance.withdraw.details.ui.IWithdrawDetailsView;

import java.util.ArrayList;
import java.util.List;

public class WithdrawDetailsActivity extends BaseActivity<IWithdrawDetailsView, WithdrawDetailsPresenter> implements IWithdrawDetailsView, View.OnClickListener {

    @BindView(R.id.ivLeft)
    View back;

    @BindView(R.id.tvTitle)
    TextView title;

    @BindView(R.id.rvWithdrawDetails)
    RecyclerView rvWithdrawDetails;


    /**
     * The same instance is handed to the adapter in initViews, so it must be changed in place and
     * never reassigned.
     */
    private List<WithdrawDetailsBean> list;
    private WithdrawDetailsAdapter adapter;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_withdraw_details;
    }

    @Override
    protected WithdrawDetailsPresenter createPresenter() {
        return new WithdrawDetailsPresenter();
    }

    @Override
    protected void initViews() {
        title.setText("提现明细");

        back.setOnClickListener(this);

        list = new ArrayList<>();
        adapter = new WithdrawDetailsAdapter(R.layout.item_withdraw_details, list);
        rvWithdrawDetails.setAdapter(adapter);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume, not just once in initViews, fetches the records again each
        // time the screen comes back to the front.
        presenter.getData();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivLeft:
                finish();
                break;
        }
    }

    @Override
    public void handleList(List<WithdrawDetailsBean> list) {
        // Clearing and refilling keeps the adapter's reference valid; assigning a new list to the
        // field would leave the adapter drawing the old one.
        this.list.clear();
        this.list.addAll(list);
        adapter.notifyDataSetChanged();
    }
}
