/*
 * Checks the shop owner's side of the My tab. The seed buyer places and pays orders at shop 1
 * through the API with `buy`, and the back office or the buyer moves them on (shipping, status
 * change, review, refund request). The merchant's screens are then opened from the My tab and
 * searched by row text. Tabs on the order and refund screens are told apart by the int argument
 * their fragments carry, which `tab` matches. After each server-side change, `myTabAgain` starts a
 * fresh main screen before the next check.
 */
package com.ixsazo.petlove.my.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.launch.login.ui.LoginActivity;
import com.ixsazo.petlove.main.ui.activity.MainActivity;
import com.ixsazo.petlove.my.settings.shop.ShopSettingsActivity;
import com.ixsazo.petlove.my.settle.MyTabJobs;
import com.ixsazo.petlove.my.shop.deal_order.ui.activity.DealOrderActivity;
import com.ixsazo.petlove.my.shop.deal_order.ui.popup.SelectMonthPopup;
import com.ixsazo.petlove.my.shop.income.ui.activity.IncomeActivity;
import com.ixsazo.petlove.my.shop.order.ui.activity.ShopOrderActivity;
import com.ixsazo.petlove.my.shop.order.ui.fragment.ShopOrderFragment;
import com.ixsazo.petlove.my.shop.refund.ui.activity.ShopRefundListActivity;
import com.ixsazo.petlove.my.shop.refund.ui.fragment.ShopRefundListFragment;
import com.ixsazo.petlove.utils.SPUtils;

import java.util.Calendar;

import backend.Backend;
import org.junit.Test;

/** The merchant of shop 1 (萌宠小店, 13800000002) handles what the director (13500050000) buys there. */
public class MerchantTest extends MyTabJobs {
    private static final String MERCHANT = "13800000002";

    /** The list of the tab (fragment of this type) whose argument has this value. */
    private static View tab(FragmentActivity screen, Class<?> type, String key, int value, int list) {
        // The first fragment of the given class whose argument `key` equals `value` wins; if none
        // matches, an `AssertionError` names the missing value.
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getArguments().getInt(key) == value) {
                return f.getView().findViewById(list);
            }
        }
        throw new AssertionError("no tab " + value);
    }

    private static View tab(ShopOrderActivity screen, int status) {
        // Order tabs are told apart by their `status` argument, and their list is `rvOrder`.
        return tab(screen, ShopOrderFragment.class, "status", status, R.id.rvOrder);
    }

    /** The buyer's order line id of a goods order, for a refund request. */
    private static String line(JsonObject order) {
        for (JsonElement o : api("/order/list", token(DIRECTOR)).getAsJsonArray()) {
            if (o.getAsJsonObject().get("id").getAsString().equals(order.get("id").getAsString())) {
                return o.getAsJsonObject().getAsJsonArray("orderGoodsVO").get(0).getAsJsonObject().get("id").getAsString();
            }
        }
        throw new AssertionError("no order " + order);
    }

    private static String refundNumber(String refundId) {
        // The id returned by a refund request is mapped to its `refundNum`, which the merchant's
        // list shows after 订单号：.
        for (JsonElement f : api("/refund/list", token(DIRECTOR)).getAsJsonArray()) {
            if (f.getAsJsonObject().get("id").getAsString().equals(refundId)) {
                return f.getAsJsonObject().get("refundNum").getAsString();
            }
        }
        throw new AssertionError("no refund " + refundId);
    }

    /**
     * My › 待发货 lists the paid order; once the back office ships it, it is under 待收货 with its freight; once
     * reviewed, 全部订单 shows it 已完成.
     */
    @Test
    public void shopOrdersByStatusWithShipping() {
        JsonObject order = buy(DIRECTOR, "1");
        String number = "订单编号：" + order.get("orderNumber").getAsString();
        MainActivity main = myTab(MERCHANT);
        tap(my(main, R.id.rvMy), "待发货");
        ShopOrderActivity orders = next(main, ShopOrderActivity.class);
        // The freshly paid order must be in the tab whose `status` is 2, the one 待发货 opens, and
        // not in the tab whose `status` is 1.
        assertNotNull(find(tab(orders, 2), number));
        assertNull(find(tab(orders, 1), number));

        Backend.ship(order.get("id").getAsString());
        main = myTabAgain();
        tap(my(main, R.id.rvMy), "待收货");
        orders = next(main, ShopOrderActivity.class);
        // After shipping, the row in the `status` 3 tab shows 待收货, a freight of ￥0.00 and a
        // visible `tvGray`.
        View shipped = row(tab(orders, 3), number);
        assertEquals("待收货", text(shipped, R.id.tvStatus));
        assertEquals("￥0.00", text(shipped, R.id.tv_yunfei));
        assertTrue(shipped.findViewById(R.id.tvGray).isShown());

        String id = order.get("id").getAsString();
        // The buyer sets status "4" and posts a review; the order must then read 已完成 in the tab
        // whose `status` is 0.
        api("/order/updateOrderStatus", token(DIRECTOR), "orderId", id, "status", "4");
        api("/productReviews/insertReviews", token(DIRECTOR), "reviewsDTO", "{\"orderId\":\"" + id + "\"}");
        main = myTabAgain();
        tap(my(main, R.id.rvMy), "全部订单 >");
        orders = next(main, ShopOrderActivity.class);
        assertEquals("已完成", text(row(tab(orders, 0), number), R.id.tvStatus));
    }

    /** My › 退货退款: the rows show the goods picture; the merchant agrees to one refund request and refuses another. */
    @Test
    public void approveOrRefuseRefunds() {
        JsonObject first = buy(DIRECTOR, "1");
        // Two orders are placed so that one refund can be approved and the other refused.
        JsonObject second = buy(DIRECTOR, "1");
        String[] refunds = new String[2];
        JsonObject[] orders = {first, second};
        for (int i = 0; i < 2; i++) {
            refunds[i] = refundNumber(api("/refund/requestRefund", token(DIRECTOR), "orderId", orders[i].get("id").getAsString(),
                    "orderGoodsId", line(orders[i]), "style", "1", "type", "2", "refundReason", "不想要了")
                    .getAsJsonObject().get("id").getAsString());
        }
        MainActivity main = myTab(MERCHANT);
        tap(my(main, R.id.rvMy), "退货退款");
        ShopRefundListActivity list = next(main, ShopRefundListActivity.class);
        // Both refunds are looked up in the tab whose `type` argument is 0.
        View all = tab(list, ShopRefundListFragment.class, "type", 0, R.id.rvGoods);
        assertNotNull(((ImageView) row(all, "订单号：" + refunds[0]).findViewById(R.id.ivGoods)).getDrawable());
        // Each row is looked up again by its refund number after the clicks, so the status asserts
        // read the rows as they are then.
        click(row(all, "订单号：" + refunds[0]).findViewById(R.id.tvAgree));
        click(row(all, "订单号：" + refunds[1]).findViewById(R.id.tvRefuse));
        assertEquals("已完成", text(row(all, "订单号：" + refunds[0]), R.id.tvStatus));
        assertEquals("已拒绝", text(row(all, "订单号：" + refunds[1]), R.id.tvShopStatus));
    }

    /** 成交订单 shows the paid orders of the month picked in the calendar popup. */
    @Test
    public void dealOrdersByMonth() {
        JsonObject order = buy(DIRECTOR, "1");
        String number = "订单编号：" + order.get("orderNumber").getAsString();
        MainActivity main = myTab(MERCHANT);
        click(my(main, R.id.llDealOrder));
        DealOrderActivity deals = next(main, DealOrderActivity.class);
        assertNotNull(find(deals.findViewById(R.id.rvOrder), number));

        // `Calendar.add` rolls over years, so in January one month back is December of the year
        // before.
        Calendar lastMonth = Calendar.getInstance();
        lastMonth.add(Calendar.MONTH, -1);
        pickMonth(deals, lastMonth);
        assertNull(find(deals.findViewById(R.id.rvOrder), number));
        pickMonth(deals, Calendar.getInstance());
        assertNotNull(find(deals.findViewById(R.id.rvOrder), number));
    }

    private static void pickMonth(DealOrderActivity deals, Calendar month) {
        click(deals, R.id.ivCalendar);
        SelectMonthPopup popup = popup(deals, SelectMonthPopup.class);
        ((DatePicker) popup.findViewById(R.id.datePicker)).updateDate(month.get(Calendar.YEAR), month.get(Calendar.MONTH), 1);
        click(popup.findViewById(R.id.tvConfirm));
    }

    /** 收入 shows the month's total and the income of an order the buyer received. */
    @Test
    public void incomeOfTheMonth() {
        JsonObject order = buy(DIRECTOR, "1");
        Backend.ship(order.get("id").getAsString());
        api("/order/updateOrderStatus", token(DIRECTOR), "orderId", order.get("id").getAsString(), "status", "4");
        Calendar now = Calendar.getInstance();
        // `Calendar.MONTH` counts from zero, hence the +1: month index 2 gives "03". The same
        // month is both start and end of the query.
        String month = String.format("%d-%02d", now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1);
        double total = api("/userBenefits/merchantList", token(MERCHANT), "startTime", month, "endTime", month)
                .getAsJsonObject().get("totalRevenue").getAsDouble();
        MainActivity main = myTab(MERCHANT);
        click(my(main, R.id.llIncome));
        IncomeActivity income = next(main, IncomeActivity.class);
        // The screen must show the API total with two decimals, so 123.5 reads "123.50".
        assertEquals(new java.text.DecimalFormat("0.00").format(total), text(income, R.id.tvAllMoney));
        // The total may include other orders of the month, so it is only required to be at least
        // this order's pay price.
        assertTrue(total >= order.get("payPrice").getAsDouble());
        assertNotNull(find(income.findViewById(R.id.rvIncome), "订单收入"));
    }

    /** My › 设置 of a merchant: log out after confirming. */
    @Test
    public void shopSettingsLogOut() {
        MainActivity main = myTab(MERCHANT);
        tap(my(main, R.id.rvMy), "设置");
        ShopSettingsActivity settings = next(main, ShopSettingsActivity.class);
        click(settings, R.id.tvOutLogin);
        // Logging out asks for confirmation first, and confirming opens the login screen.
        assertEquals("确认退出登录？", message());
        confirm();
        next(settings, LoginActivity.class);
        // The stored token reads as empty after logout; since the default is also "", a removed
        // key passes as well.
        assertEquals("", SPUtils.getInstance().getString("KEY_TOKEN", ""));
    }
}
