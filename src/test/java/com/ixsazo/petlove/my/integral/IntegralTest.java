/*
 * Checks the My › 积分 screens: the points balance and hot items, the history, transfers between
 * users, and redemption in the points mall. Items are paid with points only, or with points plus
 * cash from the stored-value card. pointsOf and card read the backend before and after each step,
 * so the expected changes can be checked. points, submitOrder and payScreenForTheWaterFountain
 * chain the screens from the My tab through item details and order confirmation to payment.
 * Several tests first move points or set addresses and passwords through the API, so that each
 * path starts from known data.
 */
package com.ixsazo.petlove.my.integral;

import static com.ixsazo.petlove.my.tab.Steps.table;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.main.ui.activity.MainActivity;
import com.ixsazo.petlove.my.integral.Integral_payment.IntegralPaymentActivity;
import com.ixsazo.petlove.my.integral.details.ui.activity.IntegralDetailsActivity;
import com.ixsazo.petlove.my.integral.goods_details.IntegralGoodsDetailsActivity;
import com.ixsazo.petlove.my.integral.main.ui.activity.IntegralActivity;
import com.ixsazo.petlove.my.integral.record.ChangeRecordActivity;
import com.ixsazo.petlove.my.integral.send.ui.activity.SendIntegralActivity;
import com.ixsazo.petlove.my.integral.send.ui.activity.SendIntegralSuccessActivity;
import com.ixsazo.petlove.my.integral.shop.IntegralShopActivity;
import com.ixsazo.petlove.my.integral.submit.IntegralSubmitOrderActivity;
import com.ixsazo.petlove.my.settings.address.list.ui.activity.AddressListActivity;
import com.ixsazo.petlove.my.settle.MyTabJobs;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class IntegralTest extends MyTabJobs {

    /** My › 积分, logged in as the given user. */
    private static IntegralActivity points(String phone) {
        // Opens the user's My tab, taps 积分 and returns the IntegralActivity started from the main
        // screen.
        MainActivity main = myTab(phone);
        click(my(main, R.id.llIntegral));
        return next(main, IntegralActivity.class);
    }

    /**
     * The "source" field of /appuser/mySource is the user's points count.
     */
    private static long pointsOf(String phone) {
        return api("/appuser/mySource", token(phone)).getAsJsonObject().get("source").getAsLong();
    }

    /** The points screen shows the balance and the hot items of the points mall. */
    @Test
    public void pointsBalanceAndHotItems() {
        long points = pointsOf(DIRECTOR);
        IntegralActivity screen = points(DIRECTOR);
        assertEquals(String.valueOf(points), text(screen, R.id.tvIntegral));
        assertNotNull(find(screen.findViewById(R.id.rvHotIntegral), "宠物牵引绳"));
        // This price line belongs to the water fountain: 100 points plus 39.9 in cash, which the
        // card test deducts.
        assertNotNull(find(screen.findViewById(R.id.rvHotIntegral), "100积分+￥39.9"));
    }

    /** 积分明细 lists where points came from. */
    @Test
    public void pointsHistory() {
        register("13500050011");
        // The new user starts with only these 30 points from the director, so the history holds
        // exactly one 获赠积分 entry.
        api("/appuser/pointsTransfer", token(DIRECTOR), "phone", "13500050011", "integral", "30");
        IntegralActivity screen = points("13500050011");
        click(screen, R.id.tvRight);
        IntegralDetailsActivity history = next(screen, IntegralDetailsActivity.class);
        assertNotNull(find(history.findViewById(R.id.rvIntegralDetails), "获赠积分"));
        assertNotNull(find(history.findViewById(R.id.rvIntegralDetails), "30"));
    }

    /** 转赠 moves points to another account and shows the success page. */
    @Test
    public void transferPointsToAnotherUser() {
        register("13500050012");
        long before = pointsOf(DIRECTOR);
        IntegralActivity screen = points(DIRECTOR);
        click(screen, R.id.llSend);
        SendIntegralActivity send = next(screen, SendIntegralActivity.class);
        // The label shows the count read from the backend after the "剩余积分数量:" prefix.
        assertEquals("剩余积分数量:" + before, text(send, R.id.tvRemainNum));
        type(send, R.id.etPhone, "13500050012");
        type(send, R.id.etNum, "15");
        click(send, R.id.tvSubmit);
        // The toast text is matched as the app spells it.
        assertEquals("转增成功！", toast());
        next(send, SendIntegralSuccessActivity.class);
        assertEquals(before - 15, pointsOf(DIRECTOR));
        // The receiver had no points before, so it now holds exactly 15.
        assertEquals(15, pointsOf("13500050012"));
    }

    /** 转赠 of an amount too long for a number is refused like any amount above the balance. */
    @Test
    public void transferOfAnOverlongAmountIsRefused() {
        IntegralActivity screen = points(DIRECTOR);
        click(screen, R.id.llSend);
        SendIntegralActivity send = next(screen, SendIntegralActivity.class);
        type(send, R.id.etPhone, "13500059999");
        // Eleven nines exceed Integer.MAX_VALUE (2147483647), yet the form answers with the same
        // toast it gives for an amount above the balance.
        type(send, R.id.etNum, "99999999999");
        click(send, R.id.tvSubmit);
        assertEquals("转让数量不能大于剩余数量", toast());
    }

    /** Points mall → details → confirm order → pay password: a points-only item is paid with points. */
    @Test
    public void redeemAnItemWithPoints() {
        address(DIRECTOR);
        long before = pointsOf(DIRECTOR);
        IntegralActivity screen = points(DIRECTOR);
        click(screen, R.id.llshangcheng);
        IntegralShopActivity mall = next(screen, IntegralShopActivity.class);
        // The points-only filter hides the fountain, which also costs cash, and leaves the leash.
        click(mall, R.id.rbIntegral);
        assertNull(find(mall.findViewById(R.id.rvGoods), "宠物饮水机"));
        tap(mall.findViewById(R.id.rvGoods), "宠物牵引绳");
        IntegralGoodsDetailsActivity details = next(mall, IntegralGoodsDetailsActivity.class);
        // The leash costs 200 points and no cash, so paying for it skips the payment screen.
        assertEquals("200积分", text(details, R.id.tv_integral));
        click(details, R.id.tvSubmit);
        IntegralSubmitOrderActivity order = next(details, IntegralSubmitOrderActivity.class);
        // The order page starts with the address that address() created.
        assertEquals("张三", text(order, R.id.tvNamea));
        click(order, R.id.tvSubmit);
        payPassword("123456");
        assertEquals("支付成功", toast());
        assertTrue(order.isFinishing());
        // Redeeming the leash takes exactly its 200 points.
        assertEquals(before - 200, pointsOf(DIRECTOR));
    }

    /** A points + cash item: the cash part is paid from the stored-value card of a 董事. */
    @Test
    public void redeemAnItemWithPointsAndCard() {
        address(DIRECTOR);
        long points = pointsOf(DIRECTOR);
        double card = card(DIRECTOR);
        IntegralPaymentActivity pay = payScreenForTheWaterFountain();
        click(pay, R.id.tvSubmit);
        // With no method chosen the submit is refused, and the check below requires that no pay
        // password dialog is showing.
        assertEquals("请选择支付方式", toast());
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
        click(pay, R.id.out_Storedvaluecard);
        click(pay, R.id.tvSubmit);
        payPassword("123456");
        assertEquals("支付成功", toast());
        assertEquals(points - 100, pointsOf(DIRECTOR));
        // The card is charged the 39.9 cash part, and the points fall by 100.
        assertEquals(card - 39.9, card(DIRECTOR), 0.001);
    }

    /** WeChat Pay is billing: the stand-in answers unpaid, so nothing is paid. */
    @Test
    public void wechatPaymentEndsUnpaid() {
        address(DIRECTOR);
        long points = pointsOf(DIRECTOR);
        IntegralPaymentActivity pay = payScreenForTheWaterFountain();
        click(pay, R.id.llWechat);
        click(pay, R.id.tvSubmit);
        // The WeChat path leaves the payment screen open, and the points stay as they were.
        assertTrue(!pay.isFinishing());
        assertEquals(points, pointsOf(DIRECTOR));
    }

    /** An address picked in the list from the order page is the one shown and the one the order goes to. */
    @Test
    public void redeemToAnAddressPickedInTheList() {
        register("13500050015");
        address("13500050015");
        // A second address is added. The order page keeps showing the first until one is picked.
        api("/address/insertAddress", token("13500050015"), "receiver", "李四", "phone", "13500050015",
                "area", "上海市", "address", "兑换路2号");
        IntegralActivity screen = points("13500050015");
        tap(screen.findViewById(R.id.rvHotIntegral), "宠物牵引绳");
        IntegralGoodsDetailsActivity details = next(screen, IntegralGoodsDetailsActivity.class);
        click(details, R.id.tvSubmit);
        IntegralSubmitOrderActivity order = next(details, IntegralSubmitOrderActivity.class);
        assertEquals("张三", text(order, R.id.tvNamea));
        click(order, R.id.llAddress);
        // The picker is run by hand: the intent the order page started launches the list, and the
        // list's result code and intent are then fed back through receiveResult.
        Intent picker = shadowOf(order).getNextStartedActivity();
        AddressListActivity list = start(AddressListActivity.class, picker);
        click(row(list.findViewById(R.id.rvAddress), "上海市兑换路2号"));
        shadowOf(order).receiveResult(picker, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        assertEquals("李四", text(order, R.id.tvNamea));
        click(order, R.id.tvSubmit);
        // The last row of pointsOrders is the order just submitted, and its receiver must be the
        // picked one.
        List<Map<String, Object>> orders = table("pointsOrders");
        assertEquals("李四", orders.get(orders.size() - 1).get("receiver"));
    }

    /** 立即兑换 on the item's details, then 提交订单 on the order page it opens; returns that page. */
    private static IntegralSubmitOrderActivity submitOrder(IntegralGoodsDetailsActivity details) {
        click(details, R.id.tvSubmit);
        IntegralSubmitOrderActivity order = next(details, IntegralSubmitOrderActivity.class);
        click(order, R.id.tvSubmit);
        return order;
    }

    /**
     * Goes through the fountain's details and order page to IntegralPaymentActivity, which opens
     * because the item has a cash part.
     */
    private static IntegralPaymentActivity payScreenForTheWaterFountain() {
        IntegralActivity screen = points(DIRECTOR);
        tap(screen.findViewById(R.id.rvHotIntegral), "宠物饮水机");
        IntegralGoodsDetailsActivity details = next(screen, IntegralGoodsDetailsActivity.class);
        return next(submitOrder(details), IntegralPaymentActivity.class);
    }

    /** 兑换记录 lists what was redeemed and leads to its details. */
    @Test
    public void redemptionRecords() {
        register("13500050013");
        // 200 points are exactly the leash's price, so the points-only payment below can succeed.
        api("/appuser/pointsTransfer", token(DIRECTOR), "phone", "13500050013", "integral", "200");
        String addressId = address("13500050013");
        String token = token("13500050013");
        api("/appuser/insertPayPassWord", token, "passWord", "123456");
        JsonObject order = api("/appproducts/insertOrder", token, "addressId", addressId, "pointsProductsId", "1")
                .getAsJsonObject();
        // The order is paid through the API with the orderNumber returned by insertOrder, so the
        // record exists before the screens are opened.
        api("/appproducts/pointsBalancePayment", token, "password", "123456", "orderNo",
                order.get("orderNumber").getAsString(), "payType", "1", "cashPrice", "");
        IntegralActivity screen = points("13500050013");
        click(screen, R.id.lljilu);
        ChangeRecordActivity records = next(screen, ChangeRecordActivity.class);
        tap(records.findViewById(R.id.rvChangeRecord), "宠物牵引绳");
        next(records, IntegralGoodsDetailsActivity.class);
    }

    /** Transfer and redemption refuse what their code checks: missing input, too many points, no address, no pay password, a wrong one. */
    @Test
    public void pointsJobsCheckTheirInputs() {
        register("13500050014");
        // The user gets 20 points, which is less than the leash's 200. The later redemption ends
        // in 积分不足 because of this.
        api("/appuser/pointsTransfer", token(DIRECTOR), "phone", "13500050014", "integral", "20");
        IntegralActivity screen = points("13500050014");
        click(screen, R.id.llSend);
        SendIntegralActivity send = next(screen, SendIntegralActivity.class);
        // The transfer checks run in this order: account empty, count empty, count above the 20
        // held (21), and an unknown account.
        click(send, R.id.tvSubmit);
        assertEquals("请输入账号信息", toast());
        type(send, R.id.etPhone, "13500059999");
        click(send, R.id.tvSubmit);
        assertEquals("请输入转让数量", toast());
        type(send, R.id.etNum, "21");
        click(send, R.id.tvSubmit);
        assertEquals("转让数量不能大于剩余数量", toast());
        type(send, R.id.etNum, "5");
        click(send, R.id.tvSubmit);
        assertEquals("该账号不存在", toast());

        tap(screen.findViewById(R.id.rvHotIntegral), "宠物牵引绳");
        IntegralGoodsDetailsActivity details = next(screen, IntegralGoodsDetailsActivity.class);
        // The same details page is reused for each try. First there is no address, then no pay
        // password; the missing password shows a dialog, not a toast.
        submitOrder(details);
        assertEquals("您还没有地址", toast());
        address("13500050014");
        submitOrder(details);
        assertEquals("您还没有支付密码，请先设置密码", message());

        // The password is set through the API, outside the screens, before the details page is
        // used again.
        api("/appuser/insertPayPassWord", token("13500050014"), "passWord", "123456");
        myTabAgain();
        submitOrder(details);
        payPassword("654321");
        // A wrong password is refused before the points are checked. With the right one the order
        // fails on 20 < 200 points.
        assertEquals("支付密码错误", toast());
        submitOrder(details);
        payPassword("123456");
        assertEquals("积分不足", toast());
    }
}
