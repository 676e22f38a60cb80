/*
 * Lets the user enter a card number, bank name and real name, then either bind a new card or edit
 * the stored one. On each resume the screen asks the presenter for saved data. If that data has an
 * account name, the fields are filled and isRemake makes the submit button edit the saved
 * accountId instead of binding a new card. Both success callbacks show a toast and close the
 * screen.
 */
package com.ixsazo.petlove.my.settings.bind_account.bank.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity;
import com.ixsazo.petlove.my.settings.bind_account.alipay.model.bean.BindAliPayBean;
import com.ixsazo.petlove.my.settings.bind_account.bank.presenter.BindBankPresenter;
import com.ixsazo.petlove.my.settings.bind_account.bank.ui.IBindBankView;

public class BindBankActivity extends BaseActivity<IBindBankView, BindBankPresenter>
        implements IBindBankView, View.OnClickListener {

    @BindView(R.id.ivLeft)
    View back;
    @BindView(R.id.tvTitle)
    TextView title;
    @BindView(R.id.etBankCard)
    EditText etBankCard;
    @BindView(R.id.etName)
    EditText etName;
    @BindView(R.id.etBankName)
    EditText etBankName;
    @BindView(R.id.tvSubmit)
    View tvSubmit;

    /**
     * Set only by handleData; nothing in this class sets it back to false.
     */
    private boolean isRemake; //如果有存储的信息，就显示
    private String accountId;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_bind_bank;
    }

    @Override
    protected BindBankPresenter createPresenter() {
        return new BindBankPresenter();
    }

    @Override
    protected void initViews() {
        title.setText("绑定银行卡");
        back.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching on every resume refills the fields from the server, which overwrites text typed
        // before the screen was paused.
        presenter.getData();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivLeft:
                finish();
                break;
            case R.id.tvSubmit:
                // Fields are trimmed and checked in the order card number, bank name, name, and
                // the first empty one shows its prompt and stops the submit. Input made only of
                // spaces counts as empty after the trim.
                String bankNo = etBankCard.getText().toString().trim();
                if (TextUtils.isEmpty(bankNo)) {
                    toast("请输入银行卡号");
                    return;
                }

                String bankName = etBankName.getText().toString().trim();
                if (TextUtils.isEmpty(bankName)) {
                    toast("请输入开户行名称");
                    return;
                }

                String realName = etName.getText().toString().trim();
                if (TextUtils.isEmpty(realName)) {
                    toast("请输入您的真实姓名");
                    return;
                }

                if (isRemake) { //修改
                    presenter.remake(bankNo, bankName, realName, accountId);
                } else { //绑定
                    presenter.submit(bankNo, bankName, realName);
                }
                break;
        }
    }

    @Override
    public void handleSuccess() {
        toast("绑定成功！");
        finish();
    }

    @Override
    public void handleData(BindAliPayBean data) {
        String accountName = data.getAccountName();
        // A null or empty account name means nothing is stored, so the fields stay as typed and
        // the screen stays in binding mode.
        if (!TextUtils.isEmpty(accountName)){ //说明有存储了，赋值显示
            accountId = data.getAccountId();
            isRemake = true;
            etName.setText(accountName);
            etBankName.setText(data.getBankDeposit());
            etBankCard.setText(data.getAccountNo());
        }
    }

    @Override
    public void handleRemakeSuccess() {
        toast("修改成功！");
        finish();
    }
}
