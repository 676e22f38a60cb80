package com.ixsazo.petlove.my.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.home.goods.ui.activity.GoodsDetailsActivity;
import com.ixsazo.petlove.main.ui.activity.MainActivity;
import com.ixsazo.petlove.my.order.details.ui.activity.OrderDetailsActivity;
import com.ixsazo.petlove.my.order.evaluate.ui.activity.EvaluateActivity;
import com.ixsazo.petlove.my.order.list.ui.activity.OrderActivity;
import com.ixsazo.petlove.my.order.list.ui.fragment.OrderFragment;
import com.ixsazo.petlove.my.order.logistics.ui.activity.LogisticsActivity;
import com.ixsazo.petlove.my.order.pay.ui.activity.SelectPayWayActivity;
import com.ixsazo.petlove.my.settings.address.list.ui.activity.AddressListActivity;
import com.ixsazo.petlove.widget.RatingBar;

import java.io.File;
import java.util.Map;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class OrderTest extends OrderTestBase {

    /** My › 我的订单 opened on a status tab (MyFragment passes the tab as "status"). */
    static OrderActivity orders(int status) {
        return start(OrderActivity.class, new Intent(RuntimeEnvironment.getApplication(), OrderActivity.class)
                .putExtra("status", status));
    }

    /** Row i of the shown tab (newest order first). */
    static View order(OrderActivity orders, int i) {
        for (Fragment f : orders.getSupportFragmentManager().getFragments()) {
            if (f instanceof OrderFragment && f.isResumed()) {
                return row(f.getView().findViewById(R.id.rvOrder), i);
            }
        }
        throw new AssertionError("no order tab shown");
    }

    /** Opens the details of the newest order of a tab. */
    static OrderDetailsActivity details(int status) {
        OrderActivity orders = orders(status);
        click(order(orders, 0));
        return next(orders, OrderDetailsActivity.class);
    }

    /** A paid order is listed under 全部 and 待发货; its details show it; 提醒发货 reaches the shop. */
    @Test
    public void paidOrderListedByStatusWithDetailsAndReminder() {
        login(Shopper.PHONE, PWD);
        Map<String, Object> o = Shopper.paidOrder();
        OrderActivity all = orders(0);
        assertEquals("待发货", text(order(all, 0), R.id.tvStatus));
        assertEquals("￥25.00", text(order(all, 0), R.id.tvMoney));

        OrderDetailsActivity details = details(2);
        assertEquals("订单编号：" + o.get("orderNumber"), text(details, R.id.tvOrderNumber));
        assertEquals("待发货", text(details, R.id.tvStatus));
        assertEquals("支付方式：余额", text(details, R.id.tvPayType));
        assertEquals("耐咬磨牙玩具球", text(row(details.findViewById(R.id.rvGoods), 0), R.id.tvName));
        assertEquals("提醒发货", text(details, R.id.tvGray2));
        click(details, R.id.tvGray2);
        assertEquals("已发送提醒！", toast());
    }

    /** The back arrow of 我的订单 leads to the main screen and closes the order list. */
    @Test
    public void backArrowClosesOrderList() {
        login(Shopper.PHONE, PWD);
        OrderActivity orders = orders(0);
        click(orders, R.id.ivLeft);
        assertEquals(MainActivity.class.getName(), shadowOf(orders).getNextStartedActivity().getComponent().getClassName());
        assertTrue(orders.isFinishing());
    }

    /** 取消订单 on an unpaid order's details, or in the list, removes the order. */
    @Test
    public void cancelUnpaidOrder() {
        login(Shopper.PHONE, PWD);
        Map<String, Object> o = Shopper.order(2, 21, 1);
        OrderDetailsActivity details = details(1);
        assertEquals("待付款", text(details, R.id.tvStatus));
        click(details, R.id.tvGray2);
        assertEquals("确认取消订单？", message());
        confirm();
        assertEquals("取消成功！", toast());
        assertTrue(details.isFinishing());
        assertNull(Shopper.find(o.get("id")));
        Shopper.order(2, 21, 1);
        click(order(orders(1), 0).findViewById(R.id.tvGray2));
        confirm();
        assertEquals("取消成功！", toast());
    }

    /** 去付款 on an unpaid order pays it by balance with the pay password. */
    @Test
    public void payUnpaidOrderByBalance() {
        enter(Shopper.PHONE);
        Map<String, Object> o = Shopper.order(3, 31, 1);
        double balance = balance(Shopper.PHONE);
        OrderActivity orders = orders(1);
        assertEquals("去付款", text(order(orders, 0), R.id.tvRed));
        click(order(orders, 0).findViewById(R.id.tvRed));
        SelectPayWayActivity pay = next(orders, SelectPayWayActivity.class);
        click(pay, R.id.llBalance);
        click(pay, R.id.tvSubmit);
        payPassword("123456");
        assertEquals("支付成功！", toast());
        assertEquals(balance - 87, balance(Shopper.PHONE), 0.001);
        assertEquals(2.0, Shopper.find(o.get("id")).get("status"));
    }

    /** 修改地址 on an unpaid order's details: leaving the address list keeps the address, a picked one replaces it. */
    @Test
    public void changeAddressOfUnpaidOrder() {
        login(Shopper.PHONE, PWD);
        Map<String, Object> other = Shopper.otherAddress();
        Map<String, Object> o = Shopper.order(2, 21, 1);
        OrderDetailsActivity details = details(1);
        assertEquals("修改地址", text(details, R.id.tvGray1));
        click(details, R.id.tvGray1);
        Intent picker = shadowOf(details).getNextStartedActivity();
        AddressListActivity list = start(AddressListActivity.class, picker);
        list.onBackPressed();
        shadowOf(details).receiveResult(picker, Activity.RESULT_OK, shadowOf(list).getResultIntent());
        settle();

        click(details, R.id.tvGray1);
        picker = shadowOf(details).getNextStartedActivity();
        list = start(AddressListActivity.class, picker);
        click(row(list.findViewById(R.id.rvAddress), 1));
        shadowOf(details).receiveResult(picker, Activity.RESULT_OK, shadowOf(list).getResultIntent());
        settle();
        assertEquals("修改成功！", toast());
        assertEquals(other.get("receiver"), text(details, R.id.tvReceiver));
        assertEquals(other.get("receiver"), Shopper.find(o.get("id")).get("receiver"));
    }

    /** 确认收货 on a shipped order moves it to 待评价. */
    @Test
    public void confirmReceiptOfShippedOrder() {
        login(Shopper.PHONE, PWD);
        Map<String, Object> o = Shopper.shippedOrder();
        OrderActivity orders = orders(3);
        assertEquals("待收货", text(order(orders, 0), R.id.tvStatus));
        click(order(orders, 0).findViewById(R.id.tvRed));
        assertEquals("确认收货?", message());
        confirm();
        assertEquals(4.0, Shopper.find(o.get("id")).get("status"));
    }

    /** 删除订单 on a received order, in the list or its details, hides it from the user's orders. */
    @Test
    public void deleteReceivedOrder() {
        login(Shopper.PHONE, PWD);
        Map<String, Object> o = Shopper.receivedOrder();
        OrderActivity orders = orders(4);
        assertEquals("删除订单", text(order(orders, 0), R.id.tvGray1));
        click(order(orders, 0).findViewById(R.id.tvGray1));
        assertEquals("确认删除订单？", message());
        confirm();
        assertEquals("删除成功", toast());
        assertNull(Shopper.find(o.get("id")));
        Shopper.receivedOrder();
        click(details(4), R.id.tvGray1);
        confirm();
        assertEquals("删除成功！", toast());
    }

    /** 查看物流 on a shipped order shows the courier, its number and the trace. */
    @Test
    public void trackShipment() {
        login(Shopper.PHONE, PWD);
        Map<String, Object> o = Shopper.shippedOrder();
        OrderActivity orders = orders(3);
        click(order(orders, 0).findViewById(R.id.tvGray1));
        LogisticsActivity track = next(orders, LogisticsActivity.class);
        assertEquals("在途中", text(track, R.id.tvStatus));
        assertEquals("顺丰速运", text(track, R.id.tvLogisticsName));
        assertEquals("SF" + o.get("orderNumber"), text(track, R.id.tvLogisticsNumber));
        assertEquals(3, rows(track.findViewById(R.id.rvLogistics)));
    }

    /** 评价 a received order: three ratings, a comment and a picture; the review shows on the goods. */
    @Test
    public void reviewOrderWithRatingsAndPicture() {
        login(Shopper.PHONE, PWD);
        Map<String, Object> o = Shopper.receivedOrder();
        EvaluateActivity evaluate = evaluate();
        addPictures(evaluate, picture("review.png"));
        String comment = "球很结实 " + o.get("id");
        submitReview(evaluate, comment);
        assertEquals("评价成功！", toast());
        assertEquals(5.0, Shopper.find(o.get("id")).get("status"));
        Map<String, Object> review = Shopper.review(2, comment);
        assertTrue(String.valueOf(review.get("commentImg")).contains("/files/"));
    }

    /** A review of six pictures, picked at once, shows on the goods' review tab. */
    @Test
    public void reviewWithSixPicturesShowsOnTheGoods() {
        login(Shopper.PHONE, PWD);
        Map<String, Object> o = Shopper.receivedOrder();
        EvaluateActivity evaluate = evaluate();
        File[] six = new File[6];
        for (int i = 0; i < six.length; i++) {
            six[i] = picture("review" + i + ".png");
        }
        addPictures(evaluate, six);
        String comment = "六张图 " + o.get("id");
        submitReview(evaluate, comment);
        assertEquals(6, String.valueOf(Shopper.review(2, comment).get("commentImg")).split(",").length);

        GoodsDetailsActivity goods = start(GoodsDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GoodsDetailsActivity.class).putExtra("id", "2"));
        ((TabLayout) goods.findViewById(R.id.tabLayout)).getTabAt(1).select();
        settle();
        row(goods.findViewById(R.id.rvEvaluate), comment);
    }

    /** A 中评 rating stays with the goods when a picture is added after it. */
    @Test
    public void reviewKeepsRatingChosenBeforePicture() {
        login(Shopper.PHONE, PWD);
        Map<String, Object> o = Shopper.receivedOrder();
        EvaluateActivity evaluate = evaluate();
        click(row(evaluate.findViewById(R.id.rvEvaluate), 0).findViewById(R.id.rbNormal));
        addPictures(evaluate, picture("review.png"));
        String comment = "还行 " + o.get("id");
        submitReview(evaluate, comment);
        assertEquals(2.0, Shopper.review(2, comment).get("userEvaluation"));
    }

    /** A picture deleted after its upload is left out of the review, and cancelling the picker then uploads nothing. */
    @Test
    public void cancelledPickerAddsNoPicture() {
        login(Shopper.PHONE, PWD);
        Map<String, Object> o = Shopper.receivedOrder();
        EvaluateActivity evaluate = evaluate();
        addPictures(evaluate, picture("review.png"));
        View item = row(evaluate.findViewById(R.id.rvEvaluate), 0);
        click(row(item.findViewById(R.id.rvImgs), 0).findViewById(R.id.ivDelete));
        click(row(item.findViewById(R.id.rvImgs), 0).findViewById(R.id.ivImg));
        shadowOf(evaluate).receiveResult(shadowOf(evaluate).getNextStartedActivityForResult().intent,
                Activity.RESULT_CANCELED, null);
        settle();
        String comment = "取消选图 " + o.get("id");
        submitReview(evaluate, comment);
        assertEquals("", Shopper.review(2, comment).get("commentImg"));
    }

    /** Submitted while its picture is still uploading, the review waits; once uploaded it goes with the picture's URL. */
    @Test
    public void reviewWaitsForPictureUpload() {
        login(Shopper.PHONE, PWD);
        Map<String, Object> o = Shopper.receivedOrder();
        EvaluateActivity evaluate = evaluate();
        String comment = "上传中 " + o.get("id");
        View item = row(evaluate.findViewById(R.id.rvEvaluate), 0);
        ((EditText) item.findViewById(R.id.etContent)).setText(comment);
        rate(evaluate.findViewById(R.id.ratingBar1));
        rate(evaluate.findViewById(R.id.ratingBar2));
        rate(evaluate.findViewById(R.id.ratingBar3));
        click(row(item.findViewById(R.id.rvImgs), 0).findViewById(R.id.ivImg));
        // the picture comes back and is submitted before its upload has answered
        shadowOf(evaluate).receiveResult(shadowOf(evaluate).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture("review.png"))));
        click(evaluate, R.id.tvRight);
        assertEquals("图片尚未上传完成", toast());
        assertNull(Shopper.review(2, comment));
        click(evaluate, R.id.tvRight);
        assertTrue(String.valueOf(Shopper.review(2, comment).get("commentImg")).contains("/files/"));
    }

    /** Submitting a review asks for the shop, goods and service ratings in turn. */
    @Test
    public void reviewNeedsEachRating() {
        login(Shopper.PHONE, PWD);
        Shopper.receivedOrder();
        EvaluateActivity evaluate = evaluate();
        click(evaluate, R.id.tvRight);
        assertEquals("请为商铺评分", toast());
        rate(evaluate.findViewById(R.id.ratingBar1));
        click(evaluate, R.id.tvRight);
        assertEquals("请为商品评分", toast());
        rate(evaluate.findViewById(R.id.ratingBar2));
        click(evaluate, R.id.tvRight);
        assertEquals("请为服务评分", toast());
    }

    /** 评价 on the first order under 待评价 opens its review screen. */
    private static EvaluateActivity evaluate() {
        OrderActivity orders = orders(4);
        click(order(orders, 0).findViewById(R.id.tvRed));
        return next(orders, EvaluateActivity.class);
    }

    /** Adds pictures to the first goods' review through its picker. */
    private static void addPictures(EvaluateActivity evaluate, File... pictures) {
        View item = row(evaluate.findViewById(R.id.rvEvaluate), 0);
        click(row(item.findViewById(R.id.rvImgs), 0).findViewById(R.id.ivImg));
        pick(evaluate, pictures);
    }

    /** Writes the comment on the first goods, gives the shop, goods and service five stars and submits. */
    private static void submitReview(EvaluateActivity evaluate, String comment) {
        ((EditText) row(evaluate.findViewById(R.id.rvEvaluate), 0).findViewById(R.id.etContent))
                .setText(comment);
        rate(evaluate.findViewById(R.id.ratingBar1));
        rate(evaluate.findViewById(R.id.ratingBar2));
        rate(evaluate.findViewById(R.id.ratingBar3));
        click(evaluate, R.id.tvRight);
    }

    /** Five stars: a touch at the right end of the bar. */
    private static void rate(RatingBar bar) {
        float x = bar.getWidth() - 1;
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 1, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, 1, 0));
    }
}
