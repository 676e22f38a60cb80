/*
 * Runs the balance withdrawal screen, which validates the typed amount and then requests a
 * withdrawal through the presenter. On start it reads the balance from the launching intent and
 * asks the presenter for the rules. handleRules then stores the minimum amount, the required
 * multiple and the fee rate that the submit checks and the live fee display use. Submit checks the
 * amount, then asks the presenter for the account bound to the chosen type. handleData either
 * opens the pay-password dialog, whose completion calls presenter.withdraw, or sends the user to
 * bind an account. withdrawType and withdrawMoney are shared between these steps, and
 * handleSuccess ends the flow on the success screen.
 */
package com.ixsazo.petlove.my.balance.withdraw.main.ui.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;

import com.lxj.xpopup.XPopup;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity;
import com.ixsazo.petlove.base.dialog.PayPasswordDialog;
import com.ixsazo.petlove.my.balance.withdraw.details.model.bean.WithdrawRulesBean;
import com.ixsazo.petlove.my.balance.withdraw.details.ui.activity.WithdrawDetailsActivity;
import com.ixsazo.petlove.my.balance.withdraw.main.presenter.WithdrawPresenter;
import com.ixsazo.petlove.my.balance.withdraw.main.ui.IWithdrawView;
import com.ixsazo.petlove.my.balance.withdraw.main.ui.popup.SelectWithdrawTypePopup;
import com.ixsazo.petlove.my.balance.withdraw.success.WithdrawSuccessActivity;
import com.ixsazo.petlove.my.settings.bind_account.alipay.model.bean.BindAliPayBean;
import com.ixsazo.petlove.my.settings.bind_account.alipay.ui.activity.BindAliPayActivity;
import com.ixsazo.petlove.my.settings.bind_account.bank.ui.activity.BindBankActivity;
import com.ixsazo.petlove.my.settings.bind_account.main.BindAccountActivity;
import com.ixsazo.petlove.my.settings.pay.set.ui.SetPayPwdActivty;
import com.ixsazo.petlove.utils.SPUtils;

import java.text.DecimalFormat;

/**
 * Serves as its own presenter view and as the click listener for the back, title-bar right, submit
 * and type views.
 */
public class WithdrawActivity extends BaseActivity<IWithdrawView, WithdrawPresenter> implements IWithdrawView, View.OnClickListener {

    @BindView(R.id.ivLeft)
    View back;
    @BindView(R.id.tvTitle)
    TextView title;
    @BindView(R.id.tvRight)
    TextView right;
    @BindView(R.id.tvSubmit)
    View tvSubmit;
    @BindView(R.id.tvWithdrawType)
    TextView tvWithdrawType;
    @BindView(R.id.tvBalance)
    TextView tvBalance;
    @BindView(R.id.etWithdraw)
    EditText etWithdraw;
    @BindView(R.id.tvServiceFee)
    TextView tvServiceFee;
    @BindView(R.id.tvRules)
    TextView tvRules;
    /**
     * Read on submit to choose which bound account to look up and sent with the withdrawal. The
     * type popup and handleBankData can change it.
     */
    private String withdrawType = "1";//1为支付宝  2为银行卡

    /**
     * These rule fields stay 0 until handleRules fills them, so submit checks and fee text before
     * then use zeros.
     */
    private double limitMoney;//提现金额下限
    private double multiple;//提现金额倍数
    private double tvFee;//提现手续费
    private double balance;//余额
    private DecimalFormat format = new DecimalFormat("0.00");

    /**
     * Captured on submit and reused by the password dialog, so the amount sent is the one that
     * passed validation.
     */
    private  String withdrawMoney;

    /**
     * bindBank is set when the bank lookup returns an account name, and handleBankData combines
     * both flags to pick a default type.
     */
    private boolean bindAliPay;
    private boolean bindBank;


    @Override
    protected WithdrawPresenter createPresenter() {
        return new WithdrawPresenter();
    }

    @Override
    protected void initViews() {

        Intent intent = getIntent();
        if (intent!=null){
         // With no balance extra this stays 0, so any positive amount later fails the balance
         // check.
         balance = intent.getDoubleExtra("balance",0);
         // The two-decimal format pads values, so a balance of 12.5 is shown as 12.50.
         tvBalance.setText(String.format("可提现金额：%s元",format.format(balance)));
        }

        // The rules come back through handleRules, and they fill the limits that submit depends
        // on.
        presenter.getRules();

        title.setText("提现");
        right.setVisibility(View.VISIBLE);
        right.setText("提现明细");
        right.setOnClickListener(this);
        back.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
        tvWithdrawType.setOnClickListener(this);

        // A missing PAY_PWD flag counts as unset. Cancelling the resulting dialog closes the
        // screen, because a withdrawal needs a pay password.
        if (!SPUtils.getInstance().getBoolean("PAY_PWD", false)) {
            showSetPwdDialog();
        }

        etWithdraw.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                Log.i("onTextChanged","=="+tvFee);
                // Recomputes the fee on each edit as rate times amount. With a rate of 0.01 and
                // input 200 this shows 2.0. Unparseable text such as "." shows 0.0, and empty text
                // shows 0.
                if (!s.toString().equals("")){
                    double v;
                    try {
                        v = Double.parseDouble(s.toString());
                    } catch (NumberFormatException e) {
                        v = 0;
                    }
                    tvServiceFee.setText(String.valueOf(tvFee * v));
                }else {
                    tvServiceFee.setText(String.valueOf(0));
                }
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();

    }

    private void showSetPwdDialog() {
        new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("您还未设置支付密码，请先设置支付密码再提现")
                .setPositiveButton("去设置", (dialog, which) -> startActivity(new Intent(APP, SetPayPwdActivty.class)))
                .setNegativeButton("取消", (dialog, which) -> finish())
                .create()
                .show();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_withdraw;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivLeft:
                finish();
                break;

            case R.id.tvRight:
                startActivity(new Intent(APP, WithdrawDetailsActivity.class));
                break;

            case R.id.tvWithdrawType:
                showSelectPayTypePopup();
                break;


            case R.id.tvSubmit:
                // Checks run in this order: empty, unparseable, below minimum, above balance, then
                // not a multiple. The first failure shows a message and stops. Before handleRules
                // runs, multiple is 0, and money % 0.0 is NaN, which is never equal to 0, so the
                // multiple check rejects every amount.
                withdrawMoney = etWithdraw.getText().toString().trim();
                if (TextUtils.isEmpty(withdrawMoney)) {
                    toast("请输入提现金额");
                    return;
                }
                double money;
                try {
                    money = Double.parseDouble(withdrawMoney);
                } catch (NumberFormatException e) {
                    toast("请输入提现金额");
                    return;
                }
                if (money<limitMoney){
                    toast("提现金额不能小于"+limitMoney+"元");
                    return;
                }
                if (money>balance){
                    toast("提现金额不能大于余额");
                    return;
                }
                //提现倍数
                if (money%multiple!=0){
                    toast("提现金额必须是"+multiple+"的倍数");
                    return;
                }

                // Any type other than "1" looks up type "2". The reply arrives in handleData,
                // which decides between the password prompt and account binding.
                if (withdrawType.equals("1")){
                    presenter.getAliPay("1");
                }else {
                    presenter.getAliPay("2");
                }
                break;

            default:
                break;
        }
    }

    /**
     * Shows the amount saved at submit time. Entering a full password hands amount, type and
     * password to the presenter, and success is reported through handleSuccess.
     */
    private void showInputPasswordDialog() {
        new PayPasswordDialog.Builder(this)
                .setTitle("请输入支付密码")
                .setSubTitle("余额提现")
                .setMoney("￥ " + withdrawMoney)
                .setListener(new PayPasswordDialog.OnListener() {
                    @Override
                    public void onCompleted(Dialog dialog, String password) {
                        presenter.withdraw(withdrawMoney, withdrawType,password);
                    }

                    @Override
                    public void onCancel(Dialog dialog) {
                        toast("取消");
                    }
                })
                .show();
    }
    private void showSelectPayTypePopup() {

        // A new popup is built on each tap. The listener is attached after show() within the same
        // click handling, so it is in place before any tap on the popup is handled.
        SelectWithdrawTypePopup selectWithdrawTypePopup= new SelectWithdrawTypePopup(this);
        new XPopup.Builder(this)
                .hasShadowBg(true)
                .asCustom(selectWithdrawTypePopup)
                .show();

        selectWithdrawTypePopup.setListener((type)->{
            // Updates both the stored type and its label, then closes the popup.
            withdrawType = type;
            Log.i("type","----"+type);
            if("1".equals(type)) {
                tvWithdrawType.setText("支付宝");
            } else {
                tvWithdrawType.setText("银行卡");
            }
            selectWithdrawTypePopup.dismiss();
        });
    }

    @Override
    public void handleData(BindAliPayBean data) {
        // An account id of "0" means no account of the chosen type is bound. In that case the user
        // is sent to the Alipay or bank binding screen that matches withdrawType instead of the
        // password prompt.
        if (!data.getAccountId().equals("0")){
            showInputPasswordDialog();
        } else {
            if (withdrawType.equals("1")){
                startActivity(new Intent(APP, BindAliPayActivity.class));
            }else {
                startActivity(new Intent(APP, BindBankActivity.class));
            }

        }
    }

    @Override
    public void handleBankData(BindAliPayBean data) {

        // A non-empty account name marks the bank account as bound.
        if (!TextUtils.isEmpty(data.getAccountName())) {
            bindBank = true;
        }


        // With neither account bound, the bind dialog is shown. Cancelling it closes the screen.
        if (!bindAliPay && !bindBank) {
            showSetBindDialog();
        }

        // When both accounts are bound the user may switch types. When only one is bound,
        // withdrawType is forced to it, and the label changes only for bank.
        if (bindAliPay) {
            //存在绑定支付宝
            if (bindBank) {
                tvWithdrawType.setOnClickListener(this);
            } else {
                withdrawType = "1";
            }
        } else {
            if (bindBank) {
                withdrawType = "2";
                tvWithdrawType.setText("银行卡");
            }
        }

    }


    @Override
    public void handleSuccess() {
        toast("提现申请已提交！");
        startActivity(new Intent(APP, WithdrawSuccessActivity.class));
        finish();
    }

    @Override
    public void handleRules(WithdrawRulesBean data) {
        // Stores the rule values used by submit validation and the fee display. With %s the
        // doubles print as, for example, 100.0.
        limitMoney = data.getWithdrawalStandard().getValue();
        multiple = data.getWithdraWalmultiple().getValue();
        tvRules.setText(String.format("提现金额必须是%s的倍数，%s元起提",multiple,limitMoney));
        tvFee = data.getHandlingfee().getValue();
        // Resets the fee text, since the rate has just changed.
        tvServiceFee.setText(String.valueOf(0));
    }

    /**
     * Offers the account-binding screen. Declining finishes the activity.
     */
    private void showSetBindDialog() {
        new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("您还未绑定提现账号，请先绑定账号")
                .setPositiveButton("去绑定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        startActivity(new Intent(APP, BindAccountActivity.class));
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                })
                .create()
                .show();
    }

}
