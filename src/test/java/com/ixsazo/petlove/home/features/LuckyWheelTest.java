/*
 * Robolectric tests of the lucky wheel, TurntableActivity, reached from Home, and of prize
 * claiming. spin first tells Backend which prize the next draw returns. It then taps start, lets
 * five seconds of main-looper time pass and takes the latest dialog. prizes opens the 我的奖品 dialog
 * and returns its list. The supplier account has points, so its turns are drawn, while a newUser
 * is refused for want of points. Draws are counted in the lotteryRecords table, and claim
 * addresses are added through Api before the claim screen opens.
 */
package com.ixsazo.petlove.home.features;

import static com.ixsazo.petlove.my.tab.Steps.table;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.ixsazo.petlove.AppTest;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.launch.login.ui.LoginActivity;
import com.ixsazo.petlove.main.ui.activity.MainActivity;
import com.ixsazo.petlove.my.settings.address.list.ui.activity.AddressListActivity;
import com.ixsazo.petlove.my.turntable.RichText.RichTextActivity;
import com.ixsazo.petlove.my.turntable.gettheprize.GetthePrizeActivity;
import com.ixsazo.petlove.my.turntable.model.DialogPrizeBean;
import com.ixsazo.petlove.my.turntable.ui.TurntableActivity;

import java.time.Duration;

import backend.Backend;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class LuckyWheelTest extends AppTest {

    /** A turn from Home's wheel entry stops the pan at the prize drawn, shows it and lists it under 我的奖品. */
    @Test
    public void spinTheWheelShowsAndListsThePrize() {
        login(Api.SUPPLIER, PWD);
        MainActivity main = launchToMain();
        click(main, R.id.Img_priaze);
        TurntableActivity wheel = next(main, TurntableActivity.class);

        Dialog won = spin(wheel, 3);
        assertEquals("50积分", text(won.findViewById(android.R.id.content), R.id.tv_name));
        // Rotation keeps whole turns, so it is taken modulo 360: for example 1710 degrees gives
        // 270, which must match within 0.01.
        assertEquals(270f, wheel.findViewById(R.id.rotatePan).getRotation() % 360, 0.01);
        click(won.findViewById(R.id.tv_prize));

        // Row 0 is expected to be the prize just won.
        View top = row(prizes(wheel), 0);
        assertEquals("50积分", text(top, R.id.text_name));
        // A points prize has no claim button.
        assertEquals(View.GONE, top.findViewById(R.id.text_receive).getVisibility());
    }

    /** A physical prize is claimed from 我的奖品 to an address picked on the address list; it then shows 已领取. */
    @Test
    public void claimAPhysicalPrizeToAPickedAddress() {
        String token = token(Api.SUPPLIER);
        // Two addresses are added so that the picked one, 领奖人, differs from what the claim screen
        // shows at first.
        Api.address(token, "默认收货人", "默认路1号");
        Api.address(token, "领奖人", "领奖路8号");
        login(Api.SUPPLIER, PWD);
        TurntableActivity wheel = start(TurntableActivity.class);
        click(spin(wheel, 7).findViewById(R.id.tv_prize));
        View prize = row(prizes(wheel), 0);
        assertEquals("猫粮试吃装", text(prize, R.id.text_name));
        // The claim label has a full-width space between its two characters.
        assertEquals("领　取", text(prize, R.id.text_receive));
        click(prize.findViewById(R.id.text_receive));

        GetthePrizeActivity claim = next(wheel, GetthePrizeActivity.class);
        assertEquals("猫粮试吃装", text(claim, R.id.tvName));
        assertNotEquals("领奖人", text(claim, R.id.tvNamea));
        Intent pick = shadowOf(claim).peekNextStartedActivityForResult().intent;
        click(claim, R.id.llAddress);
        AddressListActivity addresses = next(claim, AddressListActivity.class);
        // A row's text joins area and address: Api.address sends area 上海市 and address 领奖路8号, so
        // the row reads 上海市领奖路8号.
        click(row(addresses.findViewById(R.id.rvAddress), "上海市领奖路8号"));
        // Robolectric does not pass the list's result back to the claim screen by itself, so the
        // result code and intent are handed over by hand.
        shadowOf(claim).receiveResult(pick, shadowOf(addresses).getResultCode(), shadowOf(addresses).getResultIntent());
        assertEquals("领奖人", text(claim, R.id.tvNamea));
        assertEquals("上海市领奖路8号", text(claim, R.id.tvAddress));
        click(claim, R.id.tvSubmit);
        assertEquals("操作成功", toast());
        // A successful claim closes the claim screen.
        assertTrue(claim.isFinishing());

        View claimed = row(prizes(wheel), 0);
        assertEquals("已领取", text(claimed, R.id.text_receive));
        // Each getNextStartedActivity call removes one queued intent, so this loop empties the
        // queue, and the later null check sees only what the tap on 已领取 starts.
        while (shadowOf(wheel).getNextStartedActivity() != null) {
            // screens started before (the log-in's MainActivity) are not of interest
        }
        click(claimed.findViewById(R.id.text_receive));
        // Tapping 已领取 starts no screen.
        assertNull(shadowOf(wheel).getNextStartedActivity());
    }

    /** A second tap on start while a turn is under way spends no second draw. */
    @Test
    public void secondTapDuringATurnDrawsOnce() {
        login(Api.SUPPLIER, PWD);
        TurntableActivity wheel = start(TurntableActivity.class);
        // One draw adds exactly one row, so the count taken before the taps must grow by one.
        int before = table("lotteryRecords").size();
        Backend.nextPrize(3);
        // The first tap goes through performClick and the second through click, both before the
        // five seconds pass, so the second tap lands while the first turn runs.
        wheel.findViewById(R.id.iv_start).performClick();
        click(wheel, R.id.iv_start);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(before + 1, table("lotteryRecords").size());
    }

    /** A turn refused for want of points leaves start free to be tapped again. */
    @Test
    public void refusedTurnCanBeTriedAgain() {
        login(newUser(), PWD);
        TurntableActivity wheel = start(TurntableActivity.class);
        click(wheel, R.id.iv_start);
        assertEquals("积分不足，无法抽奖", toast());
        // Clearing the shown toasts makes the second assertion read the toast of the second tap,
        // not the first.
        ShadowToast.reset();
        click(wheel, R.id.iv_start);
        assertEquals("积分不足，无法抽奖", toast());
    }

    /** 活动规则 on the wheel opens the rule text of the back office. */
    @Test
    public void readTheWheelRules() {
        login(Api.SUPPLIER, PWD);
        TurntableActivity wheel = start(TurntableActivity.class);
        click(wheel, R.id.tv_Lotteryrules);
        RichTextActivity rules = next(wheel, RichTextActivity.class);
        assertEquals("活动规则", text(rules, R.id.tvTitle));
        // The rule page is the WebView placed as the first child of ll, and its loaded data must
        // hold the rule text.
        WebView page = (WebView) ((LinearLayout) rules.findViewById(R.id.ll)).getChildAt(0);
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("每次抽奖消耗10积分"));
    }

    /** Visitors log in first; a turn needs points; a prize cannot be claimed without an address. */
    @Test
    public void wheelChecksLoginPointsAndAddress() {
        MainActivity visitor = launchToMain();
        click(visitor, R.id.Img_priaze);
        next(visitor, LoginActivity.class);

        login(newUser(), PWD);
        TurntableActivity wheel = start(TurntableActivity.class);
        click(wheel, R.id.iv_start);
        assertEquals("积分不足，无法抽奖", toast());

        // The newUser has won nothing, so a prize is built from JSON and handed to the claim
        // screen as its data extra.
        DialogPrizeBean prize = new Gson().fromJson(
                "{\"lotteryRecordId\":1,\"itemName\":\"宠物玩具球\",\"itemType\":\"2\",\"claimStatus\":\"1\"}", DialogPrizeBean.class);
        GetthePrizeActivity claim = start(GetthePrizeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GetthePrizeActivity.class).putExtra("data", prize));
        // With no address on record, the no-address view is shown and submitting is refused.
        assertEquals(View.VISIBLE, claim.findViewById(R.id.llNoAddress).getVisibility());
        click(claim, R.id.tvSubmit);
        assertEquals("您还没有地址", toast());
    }

    /** One turn landing on the given prize; returns the dialog shown when the pan stops. */
    private static Dialog spin(TurntableActivity wheel, int prizeId) {
        // The prize is set before the tap, so the draw the tap makes returns it.
        Backend.nextPrize(prizeId);
        click(wheel, R.id.iv_start);
        // Five seconds of main-looper time let the turn finish before the latest dialog is taken.
        // If no new dialog was shown, an earlier one or null comes back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        return ShadowDialog.getLatestDialog();
    }

    /** Opens 我的奖品 and returns its list. */
    private static RecyclerView prizes(TurntableActivity wheel) {
        // Each call taps cad_myprize and reads the newest dialog, so a list read after a claim
        // shows the updated state.
        click(wheel, R.id.cad_myprize);
        return ShadowDialog.getLatestDialog().findViewById(R.id.rv_lucklist);
    }
}
