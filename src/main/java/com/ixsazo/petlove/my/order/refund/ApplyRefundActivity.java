/*
 * Refund-type chooser screen. It reads the order goods and pet parcelables from the launching
 * intent. Each of its two option rows then opens ReturnRefundActivity with those extras and closes
 * itself, while the back arrow just closes it. It has no presenter and makes no network calls.
 */
package com.ixsazo.petlove.my.order.refund;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity;
import com.ixsazo.petlove.base.preseter.BasePresenter;
import com.ixsazo.petlove.my.order.list.model.bean.OrderListBean;
import com.ixsazo.petlove.my.order.refund.return_refund.ui.activity.ReturnRefundActivity;

/**
 * desc 申请退款页面
 */
public class ApplyRefundActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.ivLeft)
    View back;
    @BindView(R.id.tvTitle)
    TextView title;
    private OrderListBean.OrderGoodsVOBean bean;

    @Override
    protected BasePresenter createPresenter() {
        // No presenter, because the screen only forwards intent extras.
        return null;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_apply_refund;
    }

    @BindView(R.id.llReturnRefund)
    View llReturnRefund;
    @BindView(R.id.llRefund)
    View llRefund;
    private OrderListBean.PetBean petBean;

    @Override
    protected void initViews() {

        Intent intent = getIntent();
        // Both extras stay null if absent and are forwarded to the next screen as they are.
        if (intent != null) {
            bean = intent.getParcelableExtra("bean");
            petBean = intent.getParcelableExtra("petBean");
        }

        title.setText("申请退款");
        back.setOnClickListener(this);
        llReturnRefund.setOnClickListener(this);
        llRefund.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.ivLeft:
                finish();
                break;
            case R.id.llReturnRefund://退货退款
                // Return-and-refund passes only the goods bean. Finishing removes the chooser, so
                // pressing back from the form skips past it.
                startActivity(new Intent(APP, ReturnRefundActivity.class).putExtra("bean", bean));
                finish();
                break;
            case R.id.llRefund://仅退款
                // Refund-only also sets isRefund to true and forwards petBean.
                startActivity(new Intent(APP, ReturnRefundActivity.class).putExtra("bean", bean).putExtra("isRefund", true).putExtra("petBean",petBean));
                finish();
                break;
        }
    }
}
