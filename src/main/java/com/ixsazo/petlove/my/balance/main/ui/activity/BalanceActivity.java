/*
 * Shows the account balance and a list of balance records, and sends taps on to the record
 * details, recharge and withdraw screens. On every resume it asks the presenter for the balance
 * and the withdraw status. The results come back through the IBalanceView callbacks, which update
 * the text, the record list and codea. The list object is created once and handed to the adapter,
 * so the callbacks change it in place and then notify the adapter.
 */
package com.ixsazo.petlove.my.balance.main.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity;
import com.ixsazo.petlove.http.bean.BaseBean;
import com.ixsazo.petlove.my.balance.adapter.BalanceDetailsAdapter;
import com.ixsazo.petlove.my.balance.details.BalanceDetailsActivity;
import com.ixsazo.petlove.my.balance.main.model.bean.BalanceBean;
import com.ixsazo.petlove.my.balance.main.presenter.BalancePresenter;
import com.ixsazo.petlove.my.balance.main.ui.IBalanceView;
import com.ixsazo.petlove.my.balance.withdraw.details.ui.activity.WithdrawDetailsActivity;
import com.ixsazo.petlove.my.balance.withdraw.main.ui.activity.WithdrawActivity;
import com.ixsazo.petlove.my.recharge.RechargeActivity;
import com.ixsazo.petlove.widget.rv.decoration.CustomDecoration;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class BalanceActivity extends BaseActivity<IBalanceView,
        BalancePresenter> implements IBalanceView, View.OnClickListener {

    @BindView(R.id.ivLeft)
    View back;
    @BindView(R.id.tvTitle)
    TextView title;
    @BindView(R.id.rvBalanceDetails)
    RecyclerView rvBalanceDetails;
    @BindView(R.id.llDetails)
    View llDetails;//明细
    @BindView(R.id.tvWithdraw)
    View tvWithdraw;

    @BindView(R.id.tvBalance)
    TextView tvBalance;//余额
    
    @BindView(R.id.tvRecharge)
    TextView tvRecharge;
    
    private BalanceDetailsAdapter adapter;
    /**
     * Always two decimals: 5 shows as 5.00 and 3.1 as 3.10.
     */
    private DecimalFormat format = new DecimalFormat("0.00");
    
    /**
     * Raw value from the last handleBalance, sent unformatted to the withdraw screen.
     */
    private double balance;
    
    /**
     * This is the same instance the adapter displays and the details screen receives, so it is
     * changed in place and never reassigned.
     */
    private List<BalanceBean> list = new ArrayList<>();
    
    /**
     * Last code passed to handleCode. It starts at 0, so until a code arrives a withdraw tap opens
     * the withdraw details screen.
     */
    public int codea;
    
    @Override
    protected BalancePresenter createPresenter() {
        return new BalancePresenter();
    }
    
    @Override
    protected void initViews() {
        title.setText("余额");
        back.setOnClickListener(this);
        llDetails.setOnClickListener(this);
        tvWithdraw.setOnClickListener(this);
        tvRecharge.setOnClickListener(this);
        
        initAdapter();
    }
    
    private void initAdapter() {
        adapter = new BalanceDetailsAdapter(R.layout.item_balance_details, list);
        rvBalanceDetails.setAdapter(adapter);
        RecyclerView.ItemDecoration itemDecoration = new CustomDecoration(this,
                1, R.drawable.shape_ll_divider_gray);
        rvBalanceDetails.addItemDecoration(itemDecoration);
    }
    
    @Override
    public int getLayoutRes() {
        return R.layout.activity_balance;
    }
    
    @Override
    protected void onResume() {
        super.onResume();
        // Runs on each resume rather than once in initViews, so the balance and withdraw status
        // are fetched again whenever the screen returns to the front.
        presenter.getBalance();
        presenter.getWidrawStatus();
    }
    
    @Override
    public void onClick(
            View v) {
        switch (v.getId()) {
            case R.id.ivLeft:
                finish();
                break;
            case R.id.llDetails:
                // The cast holds because list is an ArrayList. The details screen gets the records
                // last loaded by handleListSuccess.
                startActivity(new Intent(APP, BalanceDetailsActivity.class)
                        .putExtra("list", (Serializable) list));
                break;
            case R.id.tvRecharge:
    
                // Passes the formatted text on screen, such as 5.00, under the key Balance.
                // Withdraw instead sends the raw double under the key balance.
                startActivity(new Intent(APP, RechargeActivity.class)
                        .putExtra("Balance", tvBalance.getText().toString()));
                break;
            case R.id.tvWithdraw:
                // Only a code of exactly 200 opens the withdraw request form. Any other value,
                // including the initial 0, opens the details page.
                if(codea ==200){
                    //提现申请页面
    
                    startActivity(new Intent(APP, WithdrawActivity.class)
                            .putExtra("balance",balance));
                }else{
                    //提现明细页面
                    startActivity(new Intent(APP, WithdrawDetailsActivity.class));
    
                }
                
                
                break;
        }
    }
    
    @Override
    public void handleBalance(
            BalanceBean bean) {
         balance = bean.getBalance();
        tvBalance.setText(format.format(balance));
    }
    
    @Override
    public void handleListSuccess(
            List<BalanceBean> items) {
        // The list is cleared first so that an empty or null reply leaves no old rows, and the
        // entry to the details screen is then hidden.
        list.clear();
        if (items == null || items.isEmpty()) {
            adapter.notifyDataSetChanged();
            llDetails.setVisibility(View.GONE);
            return;
        }
        llDetails.setVisibility(View.VISIBLE);
        list.addAll(items);
        adapter.notifyDataSetChanged();
    }
    
    @Override
    public void handleCode(
            BaseBean bean) {
        codea = bean.getCode();
    
    }
}
