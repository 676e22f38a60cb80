/*
 * Screen where the user enters a real name and an Alipay account and saves them. On each onResume
 * it asks the presenter for the stored account. If one comes back, handleData fills both fields,
 * keeps its accountId and switches the screen into edit mode, so a later tap on tvSubmit calls
 * remake instead of submit. Either success callback shows a toast and closes the screen.
 */
package com.ixsazo.petlove.my.settings.bind_account.alipay.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity;
import com.ixsazo.petlove.my.settings.bind_account.alipay.model.bean.BindAliPayBean;
import com.ixsazo.petlove.my.settings.bind_account.alipay.presenter.BindAliPayPresenter;
import com.ixsazo.petlove.my.settings.bind_account.alipay.ui.IBindAliPayView;

public class BindAliPayActivity extends BaseActivity<IBindAliPayView, BindAliPayPresenter> implements IBindAliPayView, View.OnClickListener {
    @BindView(R.id.tvTitle)
    TextView title;
    @BindView(R.id.ivLeft)
    View back;
    @BindView(R.id.etAliPay)
    EditText etAliPay;
    @BindView(R.id.etName)
    EditText etName;
    @BindView(R.id.tvSubmit)
    TextView tvSubmit;

    /**
     * Stays false until handleData finds a stored account number, and decides whether tvSubmit
     * adds an account or edits one.
     */
    private boolean isRemake;
    private String accountId;

    @Override
    protected BindAliPayPresenter createPresenter() {
        return new BindAliPayPresenter();
    }

    @Override
    protected void initViews() {
        title.setText("绑定支付宝");
        back.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Because this reloads on every resume, text the user typed can be replaced by the stored
        // values when they return to the screen.
        presenter.getData();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivLeft:
                finish();
                break;

            case R.id.tvSubmit:
                String name = etName.getText().toString().trim();
                // The name is checked before the account, so only one toast shows, naming the
                // first empty field.
                if (TextUtils.isEmpty(name)) {
                    toast("请输入您的真实姓名");
                    break;
                }

                String uid = etAliPay.getText().toString().trim();
                if (TextUtils.isEmpty(uid)) {
                    toast("请输入您的支付宝账号");
                    break;
                }

                // accountId is only set together with isRemake in handleData, so an edit always
                // carries the id that was loaded.
                if (isRemake) presenter.remake(name, uid, accountId);
                else presenter.submit(name, uid);
                break;

            default:
                break;
        }
    }

    @Override
    public void handleSuccess() {
        toast("绑定成功！");
        finish();
    }

    @Override
    public void handleData(BindAliPayBean bean) {
        String parm = bean.getAccountNo();
        // An empty account number means nothing is bound yet, so the fields keep what was typed
        // and the screen stays in add mode.
        if (TextUtils.isEmpty(parm)) return;
        accountId = bean.getAccountId();
        etAliPay.setText(parm);
        etName.setText(bean.getAccountName());
        isRemake = true;
    }

    @Override
    public void handleRemakeSuccess() {
        toast("修改成功！");
        finish();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_bind_alipay;
    }
}
