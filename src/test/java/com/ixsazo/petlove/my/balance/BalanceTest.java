/*
 * Checks the My › 余额 screens end to end: the balance and its entries, recharge, withdrawal with
 * its rule checks and history, and the stored-value card ledger. The tests share one DIRECTOR
 * account in the backend, so they read its balance or card before acting and compare afterwards.
 * alipayBound and reviewPendingWithdrawals bring that account into a known state first, because a
 * withdrawal left under review changes where 提现 leads. Other tests start screens directly, with an
 * Intent extra or while signed out, to reach rule checks and failure paths.
 */
package com.ixsazo.petlove.my.balance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.main.ui.activity.MainActivity;
import com.ixsazo.petlove.my.balance.details.BalanceDetailsActivity;
import com.ixsazo.petlove.my.balance.main.ui.activity.BalanceActivity;
import com.ixsazo.petlove.my.balance.storedvalue.StoredValueCardActivity;
import com.ixsazo.petlove.my.balance.withdraw.details.ui.activity.WithdrawDetailsActivity;
import com.ixsazo.petlove.my.balance.withdraw.main.ui.activity.WithdrawActivity;
import com.ixsazo.petlove.my.balance.withdraw.main.ui.popup.SelectWithdrawTypePopup;
import com.ixsazo.petlove.my.balance.withdraw.success.WithdrawSuccessActivity;
import com.ixsazo.petlove.my.recharge.RechargeActivity;
import com.ixsazo.petlove.my.settings.bind_account.bank.ui.activity.BindBankActivity;
import com.ixsazo.petlove.my.settle.MyTabJobs;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.text.DecimalFormat;
import java.time.Duration;

import backend.Backend;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class BalanceTest extends MyTabJobs {

    /**
     * Opens the user's My tab, taps its 余额 entry and returns the BalanceActivity started from the
     * main screen.
     */
    private static BalanceActivity balanceScreen(String phone) {
        MainActivity main = myTab(phone);
        click(my(main, R.id.llBalance));
        return next(main, BalanceActivity.class);
    }

    /** The director's Alipay account for withdrawals, bound once. */
    private static void alipayBound() {
        String token = token(DIRECTOR);
        // An accountId of "0" for type "1" is taken to mean that no Alipay account is bound. The
        // account is added only in that case, so calling this in several tests never adds a second
        // one.
        if ("0".equals(api("/account/appAccountGetInfo", token, "type", "1").getAsJsonObject().get("accountId").getAsString())) {
            api("/account/appAccountAdd", token, "type", "1", "accountName", "储值董事", "accountNo", "director@example.com");
        }
    }

    /** The back office settles what the director still has under review, so 提现 opens the form again. */
    private static void reviewPendingWithdrawals(boolean pass) {
        for (com.google.gson.JsonElement w : api("/my/withdrawalReview", token(DIRECTOR)).getAsJsonArray()) {
            // Only entries with approvalStatus 1 are sent to review. pass decides whether each one
            // is approved (the amount stays withdrawn) or rejected.
            if (w.getAsJsonObject().get("approvalStatus").getAsInt() == 1) {
                Backend.review("withdraw", w.getAsJsonObject().get("withdrawId").getAsString(), pass, "");
            }
        }
    }

    /** My › 余额 shows the balance and its entries; 明细 lists them on their own page. */
    @Test
    public void balanceAndItsDetails() {
        // The purchase gives the ledger an "订单支付" entry for both lists to show.
        buy(DIRECTOR, "1");
        BalanceActivity screen = balanceScreen(DIRECTOR);
        // The screen shows the balance with two decimals, so for example 175.5 is shown as
        // "175.50".
        assertEquals(new DecimalFormat("0.00").format(balance(DIRECTOR)), text(screen, R.id.tvBalance));
        assertNotNull(find(screen.findViewById(R.id.rvBalanceDetails), "订单支付"));
        click(screen, R.id.llDetails);
        BalanceDetailsActivity details = next(screen, BalanceDetailsActivity.class);
        assertNotNull(find(details.findViewById(R.id.rvBalanceDetails), "订单支付"));
        assertNotNull(find(details.findViewById(R.id.rvBalanceDetails), "-25.00"));
    }

    /** 充值 goes to WeChat Pay, which is billing: it ends unpaid and the balance stays. */
    @Test
    public void rechargeByWechatEndsUnpaid() {
        double before = balance(DIRECTOR);
        BalanceActivity screen = balanceScreen(DIRECTOR);
        click(screen, R.id.tvRecharge);
        RechargeActivity recharge = next(screen, RechargeActivity.class);
        // The recharge page repeats the balance screen's figure after the "当前余额：" prefix.
        assertEquals("当前余额：" + text(screen, R.id.tvBalance), text(recharge, R.id.tvBalance));
        click(recharge, R.id.tvSubmit);
        // An empty amount is refused with a toast before any payment starts.
        assertEquals("请输入充值金额", toast());
        type(recharge, R.id.etMoney, "100");
        click(recharge, R.id.tvSubmit);
        assertTrue(!recharge.isFinishing());
        // Since the WeChat payment never completes, the balance must match the value read before,
        // within 0.001.
        assertEquals(before, balance(DIRECTOR), 0.001);
    }

    /** 提现 to the bound Alipay account within the rules, with the pay password → success page. */
    @Test
    public void withdrawToTheBoundAccount() {
        alipayBound();
        // Pending withdrawals are settled first: while one is under review, 提现 opens the history
        // page instead of the form (see withdrawalHistory).
        reviewPendingWithdrawals(true);
        double before = balance(DIRECTOR);
        BalanceActivity screen = balanceScreen(DIRECTOR);
        click(screen, R.id.tvWithdraw);
        WithdrawActivity form = next(screen, WithdrawActivity.class);
        // The rules line shows the step and the minimum (both 100.0) as they are printed.
        assertEquals("提现金额必须是100.0的倍数，100.0元起提", text(form, R.id.tvRules));
        type(form, R.id.etWithdraw, "200");
        // For an amount of 200 the fee line reads "2.0".
        assertEquals("2.0", text(form, R.id.tvServiceFee));
        click(form, R.id.tvSubmit);
        payPassword("123456");
        assertEquals("提现申请已提交！", toast());
        next(form, WithdrawSuccessActivity.class);
        // The balance drops by the 200 requested and nothing more, so the 2.0 fee is not taken
        // from it as well.
        assertEquals(before - 200, balance(DIRECTOR), 0.001);
        // The new request is approved afterwards, so that later tests find nothing under review.
        reviewPendingWithdrawals(true);
    }

    /** While a withdrawal waits for review, 提现 shows the withdrawal history with its state. */
    @Test
    public void withdrawalHistory() {
        alipayBound();
        // Leftover requests are rejected. The request added next through the API is then the only
        // one pending.
        reviewPendingWithdrawals(false);
        api("/my/userWithdrawAdd", token(DIRECTOR), "amount", "100", "type", "1", "password", "123456");
        BalanceActivity screen = balanceScreen(DIRECTOR);
        click(screen, R.id.tvWithdraw);
        WithdrawDetailsActivity history = next(screen, WithdrawDetailsActivity.class);
        assertNotNull(find(history.findViewById(R.id.rvWithdrawDetails), "待审核"));
        // That request is rejected again, so that the next withdrawal test gets the form.
        reviewPendingWithdrawals(false);
    }

    /** My › 储值卡 (董事 only) shows the card balance and its ledger. */
    @Test
    public void storedValueCardAndItsLedger() {
        // The purchase gives the card ledger an "订单支付" entry. The card balance is read afterwards
        // so that it includes the purchase.
        buy(DIRECTOR, "2");
        double card = card(DIRECTOR);
        MainActivity main = myTab(DIRECTOR);
        click(my(main, R.id.llStoredvaluecard));
        StoredValueCardActivity screen = next(main, StoredValueCardActivity.class);
        assertEquals("储值卡", text(screen, R.id.tvTitle));
        // The card balance is shown with two decimals, in the same way as the main balance.
        assertEquals(new DecimalFormat("0.00").format(card), text(screen, R.id.tvBalance));
        assertNotNull(find(screen.findViewById(R.id.rvBalanceDetails), "订单支付"));
        click(screen, R.id.ivLeft);
        assertTrue(screen.isFinishing());
    }

    /** 储值卡's pull to refresh and load more stop when the ledger request is refused (signed out). */
    @Test
    public void storedValueCardLedgerRefusedStopsLoading() {
        // The screen is started without a login, so its ledger requests are refused.
        StoredValueCardActivity screen = start(StoredValueCardActivity.class);
        SmartRefreshLayout layout = screen.findViewById(R.id.refreshLayout);
        layout.autoRefresh();
        // idleFor advances the main looper clock so that the layout's delayed refresh work runs.
        // settle comes between the two waits, and the longer wait lets the layout finish its
        // closing step.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        settle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // A refused request must still end the refresh state. Otherwise the spinner would stay up.
        assertFalse(layout.isRefreshing());
        layout.autoLoadMore();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        settle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(layout.isLoading());
    }

    /** A lone decimal point as the amount neither crashes the fee line nor passes the submit check. */
    @Test
    public void withdrawalAmountOfJustAPoint() {
        login(DIRECTOR, PWD);
        myTabAgain();
        // The form gets its balance only from the "balance" extra, here 300.0, which the later
        // checks compare amounts against.
        WithdrawActivity form = start(WithdrawActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WithdrawActivity.class).putExtra("balance", 300.0));
        // A lone "." must not break the fee line while it is typed. Submitting it is refused in
        // the same way as an empty amount.
        type(form, R.id.etWithdraw, ".");
        click(form, R.id.tvSubmit);
        assertEquals("请输入提现金额", toast());
        assertTrue(!form.isFinishing());
    }

    /** Withdrawing needs a pay password; the form refuses amounts outside its rules and sends an unbound account type to binding first. */
    @Test
    public void withdrawalChecksItsRules() {
        register("13500050021");
        BalanceActivity screen = balanceScreen("13500050021");
        click(screen, R.id.tvWithdraw);
        WithdrawActivity form = next(screen, WithdrawActivity.class);
        // A user who has no pay password gets this dialog as soon as the form opens, and its
        // negative button closes the form.
        assertEquals("您还未设置支付密码，请先设置支付密码再提现", message());
        click(button(DialogInterface.BUTTON_NEGATIVE));
        assertTrue(form.isFinishing());

        login(DIRECTOR, PWD);
        myTabAgain();
        form = start(WithdrawActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WithdrawActivity.class).putExtra("balance", 300.0));
        // The checks run in a fixed order: empty, below 100, above the 300.0 balance (400), not a
        // multiple of 100 (150 leaves 50).
        click(form, R.id.tvSubmit);
        assertEquals("请输入提现金额", toast());
        type(form, R.id.etWithdraw, "50");
        click(form, R.id.tvSubmit);
        assertEquals("提现金额不能小于100.0元", toast());
        type(form, R.id.etWithdraw, "400");
        click(form, R.id.tvSubmit);
        assertEquals("提现金额不能大于余额", toast());
        type(form, R.id.etWithdraw, "150");
        click(form, R.id.tvSubmit);
        assertEquals("提现金额必须是100.0的倍数", toast());

        // The type is switched to bank card, which this account has not bound. A valid amount of
        // 200 then leads to BindBankActivity instead of the pay password.
        click(form, R.id.tvWithdrawType);
        SelectWithdrawTypePopup popup = popup(form, SelectWithdrawTypePopup.class);
        click(popup.findViewById(R.id.llBank));
        click(popup.findViewById(R.id.tvSubmit));
        assertEquals("银行卡", text(form, R.id.tvWithdrawType));
        type(form, R.id.etWithdraw, "200");
        click(form, R.id.tvSubmit);
        next(form, BindBankActivity.class);
    }
}
