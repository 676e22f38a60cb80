/*
 * Drives the refund screens end to end: each test logs in the seed shopper, builds the order or
 * refund it needs through Shopper's direct API calls, then taps through order details, the refund
 * form, refund details, the refund list or the return shipment form. At the end it reads the
 * refund or order back from the backend to check what was stored. Values read back are doubles
 * because Shopper parses replies with Gson into plain objects, hence comparisons such as 2.0.
 * Changes the shop would make are forced through /refund/updateTbOrderRefundStatusById or
 * Backend.review before the screen under test opens, so that screen loads the new state.
 */
package com.ixsazo.petlove.my.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.my.order.details.ui.activity.OrderDetailsActivity;
import com.ixsazo.petlove.my.order.logistics.ui.activity.LogisticsActivity;
import com.ixsazo.petlove.my.order.refund.ApplyRefundActivity;
import com.ixsazo.petlove.my.order.refund.details.ui.RefundDetailsActivity;
import com.ixsazo.petlove.my.order.refund.input_logistics.ui.InputLogisticsActivity;
import com.ixsazo.petlove.my.order.refund.refund_list.ui.activity.RefundListActivity;
import com.ixsazo.petlove.my.order.refund.return_refund.ui.activity.ReturnRefundActivity;

import java.util.List;
import java.util.Map;

import backend.Backend;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class RefundTest extends OrderTestBase {

    /** The refund button of the first goods line in an order's details. */
    private static View refundButton(OrderDetailsActivity details) {
        // Takes row 0 of the goods list. The orders Shopper builds hold one goods line, so this is
        // the line that Shopper.lineId and Shopper.refund refer to.
        return row(details.findViewById(R.id.rvGoods), 0).findViewById(R.id.tvRefund);
    }

    /**
     * Opens refund details straight from a refund id, passed as the "id" extra that the other
     * tests read back from details they reach by tapping.
     */
    private static RefundDetailsActivity refundDetails(String id) {
        return start(RefundDetailsActivity.class, new Intent(RuntimeEnvironment.getApplication(), RefundDetailsActivity.class)
                .putExtra("id", id));
    }

    /** 退货退款 (My tab entry). */
    private static RefundListActivity refunds() {
        // Started directly, so the list loads the refunds the backend holds at this moment,
        // including any made through the API just before.
        return start(RefundListActivity.class);
    }

    /** 退款 of a paid, unshipped order: reason, description and a picture; the details show it waiting for the shop. */
    @Test
    @SuppressWarnings("unchecked")
    public void applyForRefundOfUnshippedOrder() {
        login(Shopper.PHONE, PWD);
        Map<String, Object> o = Shopper.paidOrder();
        // Shopper.paidOrder leaves the order paid but not shipped, so the goods line offers 退款 and
        // leads straight to the form, with no chooser in between.
        OrderDetailsActivity details = OrderTest.details(2);
        assertEquals("退款", ((TextView) refundButton(details)).getText().toString());
        click(refundButton(details));
        ReturnRefundActivity apply = next(details, ReturnRefundActivity.class);
        assertEquals("耐咬磨牙玩具球", text(apply, R.id.tvName));
        click(apply, R.id.llCause);
        // R.id.rb7 is the reason that the next assertion reads back as 未发货.
        click(apply, R.id.rb7);
        assertEquals("未发货", text(apply, R.id.tvCause));
        type(apply, R.id.etCause, "不想要了");
        // Tapping the first image slot opens the picker, and pick() returns refund.png as its
        // result; the submit uploads it, which the /files/ check on refundCertificate confirms
        // below.
        click(row(apply.findViewById(R.id.rvImgs), 0).findViewById(R.id.ivImg));
        pick(apply, picture("refund.png"));
        click(apply, R.id.tvSubmit);

        RefundDetailsActivity refund = next(apply, RefundDetailsActivity.class);
        assertEquals("请等待商家处理", text(refund, R.id.tvRed));
        assertEquals("退款原因：未发货", text(refund, R.id.tvCause));
        assertEquals("￥25.00", text(refund, R.id.tv_tuikuanjine));
        // The details screen carries the new refund's id as its "id" extra, and that id is how the
        // stored record is found.
        Map<String, Object> f = Shopper.findRefund(refund.getIntent().getStringExtra("id"));
        // Type 2 is refund only, as Shopper.refund documents; Gson delivers it as 2.0.
        assertEquals(2.0, f.get("type"));
        assertTrue(String.valueOf(f.get("refundCertificate")).contains("/files/"));
        // The order's first goods line now has refundStatus 1, read through Shopper.find from the
        // order list.
        assertEquals(1.0, ((List<Map<String, Object>>) Shopper.find(o.get("id")).get("orderGoodsVO")).get(0).get("refundStatus"));
    }

    /** 退换 of a shipped order goes through the chooser: 退货退款 is applied for without a picture. */
    @Test
    public void applyForReturnOfShippedOrder() {
        login(Shopper.PHONE, PWD);
        Shopper.shippedOrder();
        OrderDetailsActivity details = OrderTest.details(3);
        // For a shipped order the same goods button opens the ApplyRefundActivity chooser instead
        // of going straight to the refund form.
        click(refundButton(details));
        ApplyRefundActivity choose = next(details, ApplyRefundActivity.class);
        click(choose, R.id.llReturnRefund);
        ReturnRefundActivity apply = next(choose, ReturnRefundActivity.class);
        click(apply, R.id.llCause);
        click(apply, R.id.rb1);
        click(apply, R.id.tvSubmit);
        RefundDetailsActivity refund = next(apply, RefundDetailsActivity.class);
        assertEquals("退款原因：七天无理由退货", text(refund, R.id.tvCause));
        // Type 1 is return and refund, the kind chosen through llReturnRefund.
        assertEquals(1.0, Shopper.findRefund(refund.getIntent().getStringExtra("id")).get("type"));
    }

    /** 撤销申请 from the refund list's details closes the refund. */
    @Test
    public void revokeRefund() {
        login(Shopper.PHONE, PWD);
        // The refund is made through the API, so the list already has a row when it opens; the
        // next assertion expects it to be row 0.
        String id = Shopper.refund(Shopper.paidOrder(), "2");
        RefundListActivity list = refunds();
        assertEquals("退款中", text(row(list.findViewById(R.id.rvRefundList), 0), R.id.tvStatus));
        click(row(list.findViewById(R.id.rvRefundList), 0));
        RefundDetailsActivity refund = next(list, RefundDetailsActivity.class);
        click(refund, R.id.tvCancelApply);
        assertEquals("确定要撤销本次申请吗？", message());
        confirm();
        assertEquals("撤销成功", toast());
        // After the confirm dialog the backend holds the refund at status 5.
        assertEquals(5.0, Shopper.findRefund(id).get("refundStatus"));
    }

    /** 重新申请 on a refused refund edits it (/refund/modify): a new reason, and it waits for the shop again. */
    @Test
    public void remakeRefusedRefund() {
        login(Shopper.PHONE, PWD);
        String id = Shopper.refund(Shopper.paidOrder(), "2");
        // Status 3 is set before the details open; the test's own comment calls this state
        // refused, and in it the details offer tvRemake.
        api("/refund/updateTbOrderRefundStatusById", token(), "id", id, "refundStatus", "3");
        RefundDetailsActivity refund = refundDetails(id);
        click(refund, R.id.tvRemake);
        ReturnRefundActivity edit = next(refund, ReturnRefundActivity.class);
        // The edit form opens filled with the stored reason, 其他, which is what Shopper.refund
        // sends.
        assertEquals("其他", text(edit, R.id.tvCause));
        click(edit, R.id.llCause);
        click(edit, R.id.rb7);
        click(edit, R.id.tvSubmit);
        assertEquals("修改成功！", toast());
        Map<String, Object> f = Shopper.findRefund(id);
        assertEquals("未发货", f.get("refundReason"));
        // Resubmitting puts the status back to 1 and leaves the type at 2.
        assertEquals(1.0, f.get("refundStatus"));
        assertEquals(2.0, f.get("type"));
    }

    /** 重新申请 without picking new pictures keeps the refund's pictures. */
    @Test
    public void remakeKeepsRefundPictures() {
        login(Shopper.PHONE, PWD);
        Map<String, Object> o = Shopper.paidOrder();
        // The URL is built from the petlove.baseUrl system property so it can be compared exactly
        // with the stored value. Shopper.refund is not used here because it sends an empty
        // refundCertificate.
        String picture = System.getProperty("petlove.baseUrl") + "/files/refund.png";
        // The reply's "id" field holds the new refund's id.
        String id = api("/refund/requestRefund", token(), "merchantId", "1", "orderId", Shopper.id(o.get("id")),
                "orderGoodsId", Shopper.lineId(o.get("id")), "refundReason", "其他", "refundDescription", "",
                "refundCertificate", picture, "type", "2", "style", "1", "orderPetsaleId", "")
                .getAsJsonObject().get("id").getAsString();
        api("/refund/updateTbOrderRefundStatusById", token(), "id", id, "refundStatus", "3");
        RefundDetailsActivity refund = refundDetails(id);
        click(refund, R.id.tvRemake);
        ReturnRefundActivity edit = next(refund, ReturnRefundActivity.class);
        click(edit, R.id.tvSubmit);
        assertEquals("修改成功！", toast());
        // No new picture was picked, so the stored URL must come through the edit unchanged.
        assertEquals(picture, Shopper.findRefund(id).get("refundCertificate"));
    }

    /** Once the shop agrees to a return, the buyer enters the return shipment and can track it. */
    @Test
    public void enterReturnShipmentAndTrackIt() {
        login(Shopper.PHONE, PWD);
        String id = Shopper.refund(Shopper.shippedOrder(), "1");
        // Status 2 is forced before the details open, and the text checked next shows the shop has
        // agreed.
        api("/refund/updateTbOrderRefundStatusById", token(), "id", id, "refundStatus", "2");
        RefundDetailsActivity refund = refundDetails(id);
        assertEquals("商家已同意您的申请,货款将在7个工作日返还到您的账户", text(refund, R.id.tvRed));
        click(refund, R.id.llLogistics);

        InputLogisticsActivity input = next(refund, InputLogisticsActivity.class);
        // The timestamp gives each run a different tracking number. After settle() lets pending
        // work finish, the form shows the company worked out from the number, as the next
        // assertion checks.
        String number = "SF" + System.currentTimeMillis();
        type(input, R.id.etNumber, number);
        settle();
        assertEquals("顺丰速运", text(input, R.id.tvCompany));
        type(input, R.id.etPhone, "13500040002");
        type(input, R.id.etExplain, "已寄回");
        click(input, R.id.tvSubmit);
        assertEquals("提交成功", toast());

        // The details are started again instead of reusing the old screen, so they load the state
        // the shipment submission left.
        refund = refundDetails(id);
        assertEquals("等待商家收货", text(refund, R.id.tvRed));
        click(refund, R.id.tvLogistics);
        LogisticsActivity track = next(refund, LogisticsActivity.class);
        // The tracking screen shows the number typed above.
        assertEquals(number, text(track, R.id.tvLogisticsNumber));
        assertEquals("在途中", text(track, R.id.tvStatus));
    }

    /** A refund the back office finished shows as done in 退货退款 and can be deleted there. */
    @Test
    public void listAndDeleteFinishedRefund() {
        login(Shopper.PHONE, PWD);
        String id = Shopper.refund(Shopper.paidOrder(), "2");
        // The back office approves the refund, moving it to its finished state before the list
        // opens.
        Backend.review("refund", id, true, "");
        RefundListActivity list = refunds();
        View row = row(list.findViewById(R.id.rvRefundList), 0);
        // The status cell joins the outcome and the amount. tvType shows 退款 for a refund-only
        // refund.
        assertEquals("退款成功￥25.00", text(row, R.id.tvStatus));
        assertEquals("退款", text(row, R.id.tvType));
        click(row.findViewById(R.id.tvDelete));
        assertEquals("确定删除记录？", message());
        confirm();
        assertEquals("删除成功！", toast());
        // Once deleted, the refund is gone from /refund/list, so findRefund returns null.
        assertNull(Shopper.findRefund(id));
    }

    /** The checks refunds rest on: a reason is required, the return shipment needs a number and a phone, and a
     * refund still in progress cannot be deleted. */
    @Test
    public void refundChecks() {
        login(Shopper.PHONE, PWD);
        Shopper.paidOrder();
        OrderDetailsActivity details = OrderTest.details(2);
        click(refundButton(details));
        ReturnRefundActivity apply = next(details, ReturnRefundActivity.class);
        // Submitting before any reason is picked is refused with a toast and creates no refund.
        click(apply, R.id.tvSubmit);
        assertEquals("请选择退款原因", toast());

        String id = Shopper.refund(Shopper.shippedOrder(), "1");
        // The shipment form is opened directly with the refund's id, without the shop agreeing
        // first, so only its own checks are exercised.
        InputLogisticsActivity input = start(InputLogisticsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), InputLogisticsActivity.class).putExtra("id", id));
        click(input, R.id.tvSubmit);
        assertEquals("请填写物流单号", toast());
        type(input, R.id.etNumber, "SF123");
        // The number passes the first check, and the five-digit phone then fails the format check.
        type(input, R.id.etPhone, "12345");
        click(input, R.id.tvSubmit);
        assertEquals("手机号码格式有误", toast());

        RefundListActivity list = refunds();
        click(row(list.findViewById(R.id.rvRefundList), 0).findViewById(R.id.tvDelete));
        confirm();
        assertEquals("退款处理中，不能删除", toast());
        // Because the delete was refused, the refund is still stored, at status 1.
        assertEquals(1.0, Shopper.findRefund(id).get("refundStatus"));
    }
}
