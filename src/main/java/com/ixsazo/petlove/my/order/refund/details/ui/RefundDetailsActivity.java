/*
 * Refund detail screen. On every resume it asks the presenter for the refund record by the id from
 * the launching intent. handleSuccess copies the goods or pet data and the refund fields into
 * refundGoodsBean, fills the text views, starts the countdown and shows the sections that match
 * the refund status. refundGoodsBean, shipmentNumber, Phone and isRefund are set there and feed
 * the logistics, remark and dial actions, so those clicks use the last loaded record. Revoking
 * goes through a confirm dialog, then the presenter, and ends in handleRevokeSuccess, which closes
 * the screen.
 */
package com.ixsazo.petlove.my.order.refund.details.ui;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity;
import com.ixsazo.petlove.common.Common;
import com.ixsazo.petlove.my.order.logistics.ui.activity.LogisticsActivity;
import com.ixsazo.petlove.my.order.refund.details.model.bean.RefundDetailsBean;
import com.ixsazo.petlove.my.order.refund.details.model.bean.RefundGoodsBean;
import com.ixsazo.petlove.my.order.refund.details.presenter.RefundDetailsPresenter;
import com.ixsazo.petlove.my.order.refund.input_logistics.ui.InputLogisticsActivity;
import com.ixsazo.petlove.my.order.refund.refund_list.model.bean.RefundListBean;
import com.ixsazo.petlove.my.order.refund.return_refund.ui.activity.ReturnRefundActivity;

import java.text.DecimalFormat;

/**
 * desc 退款详情页面
 */
public class RefundDetailsActivity extends BaseActivity<IRefundDetailsView, RefundDetailsPresenter> implements IRefundDetailsView, View.OnClickListener {

    @BindView(R.id.ivLeft)
    View back;
    @BindView(R.id.tvTitle)
    TextView title;
    @BindView(R.id.ivGoods)
    ImageView ivGoods;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvParameter)
    TextView tvParameter;
    @BindView(R.id.tvNumber)
    TextView tvNumber;
    @BindView(R.id.tvCause)
    TextView tvCause;
    @BindView(R.id.tvPhone)
    TextView tvPhone;
    @BindView(R.id.tvMoney)
    TextView tvMoney;
    @BindView(R.id.tvApplyTime)
    TextView tvApplyTime;
    @BindView(R.id.tvRefundNumber)
    TextView tvRefundNumber;
    @BindView(R.id.llLogistics)
    View llLogistics;
    private RefundListBean bean;
    @BindView(R.id.ivTop)
    ImageView ivTop;
    @BindView(R.id.tvRed)
    TextView tvRed;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.llWait)
    View llWait;
    @BindView(R.id.llAgree)
    View llAgree;
    @BindView(R.id.llClose)
    View llClose;
    @BindView(R.id.llSuccess)
    View llSuccess;
    @BindView(R.id.tvClose)
    TextView tvClose;
    /**
     * Refund record id from the intent, reused for every detail fetch, for the logistics input
     * screen and for revoke.
     */
    private String id;
    @BindView(R.id.tvShopName)
    TextView tvShopName;
    @BindView(R.id.tvShopPhone)
    TextView tvShopPhone;
    @BindView(R.id.tvShopAddress)
    TextView tvShopAddress;
    @BindView(R.id.tvCancelApply)
    View tvCancelApply;//撤销申请
    @BindView(R.id.tvCancelApply1)
    View tvCancelApply1;
    @BindView(R.id.tvRemake)
    View tvRemake;
    @BindView(R.id.tvLogistics)
    View tvLogistics;
    /**
     * Formats money with two fixed decimals, so 12.5 shows as 12.50.
     */
    private DecimalFormat format = new DecimalFormat("0.00");
    @BindView(R.id.tv_tuikuanjine)
    TextView tv_tuikuanjine;

    @Override
    protected RefundDetailsPresenter createPresenter() {
        return new RefundDetailsPresenter();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_refund_details;
    }

    @Override
    protected void initViews() {
        Common.setClipViewCornerRadius(ivGoods, 20);

        Intent intent = getIntent();
        if (intent != null) {
            id = intent.getStringExtra("id");
        }
        Log.i("退款详情", "==" + id);

        back.setOnClickListener(this);
        title.setText("退款详情");

        llLogistics.setOnClickListener(this);//填写物流
        tvCancelApply.setOnClickListener(this);//撤销申请
        tvCancelApply1.setOnClickListener(this);
        tvRemake.setOnClickListener(this);//退款备注
        tvLogistics.setOnClickListener(this);//查看物流
        tvPhone.setOnClickListener(this);
    }

    /**
     * One instance lives for the whole screen, and each successful load overwrites its fields
     * before it is passed to other screens.
     */
    private RefundGoodsBean refundGoodsBean = new RefundGoodsBean();

    /**
     * Shows the first comma-separated picture URL along with the title, spec and count, so
     * handleSuccess must fill refundGoodsBean first. For example, "a.jpg,b.jpg" loads a.jpg.
     */
    private void initData() {
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.error_pic)
                .placeholder(R.mipmap.error_pic);

        String[] split = refundGoodsBean.getCommodityPicture().split(",");

        Glide.with(this).setDefaultRequestOptions(options).load(split[0]).into(ivGoods);
        tvName.setText(refundGoodsBean.getCommodityTitle());
        tvParameter.setText(refundGoodsBean.getSpecification());
        tvNumber.setText(String.format("申请件数：%s", refundGoodsBean.getGoodsNum()));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here rather than in initViews refreshes the status each time the user returns,
        // for example after submitting logistics.
        presenter.getDetails(id);
    }

    /**
     * Contact number from the last load, dialled by callPhone.
     */
    private String Phone;
    private boolean isOrder;
    private String shipmentNumber;
    /**
     * True when the loaded record's type is 2; it is forwarded to the remark screen.
     */
    private boolean isRefund;

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.ivLeft:
                finish();
                break;
            case R.id.tvPhone:
                callPhone();
                break;
            case R.id.llLogistics://填写物流
                startActivity(new Intent(APP, InputLogisticsActivity.class).putExtra("id", id));
                break;
            case R.id.tvLogistics://查看物流
                // Passes the tracking number and the goods snapshot that handleSuccess loaded.
                startActivity(new Intent(APP, LogisticsActivity.class).putExtra("number", shipmentNumber).putExtra("bean", refundGoodsBean));
                break;
            case R.id.tvCancelApply:
            // Both cancel buttons share the same confirmation dialog.
            case R.id.tvCancelApply1:
                showConfirmDialog();
                break;
            case R.id.tvRemake://退款备注
                // Opens the refund form with the loaded snapshot under the refundBean key, which
                // is separate from the bean key the apply screen uses.
                startActivity(new Intent(APP, ReturnRefundActivity.class).putExtra("refundBean", refundGoodsBean).putExtra("isRefund", isRefund));
                break;
        }
    }

    public void callPhone() {
        // ACTION_DIAL only fills the dialer with the number, so no call permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + Phone);

        intent.setData(data);
        startActivity(intent);
    }

    private void showConfirmDialog() {
        // The revoke request runs only from the positive button; the negative button just
        // dismisses the dialog.
        new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("确定要撤销本次申请吗？")
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> presenter.revoke(id))
                .create()
                .show();
    }

    @Override
    public void handleSuccess(RefundDetailsBean bean) {
        // Style 1 means a goods order read from the goods VO. Any other style is read as a pet
        // sale and counted as one item.
        if (bean.getStyle() == 1) {
            RefundDetailsBean.GoodsVOBean goodsVO = bean.getGoodsVO();
            refundGoodsBean.setCommodityPicture(goodsVO.getCommodityPicture());
            refundGoodsBean.setCommodityTitle(goodsVO.getCommodityTitle());
            // The goods count arrives as text and is parsed to an int.
            refundGoodsBean.setGoodsNum(Integer.parseInt(goodsVO.getGoodsNum()));
            refundGoodsBean.setSpecification(goodsVO.getSpecificationVO());
        } else {
            RefundDetailsBean.PetBean petsaleVO = bean.getPetsaleVO();
            refundGoodsBean.setCommodityPicture(petsaleVO.getPetSaleImg());
            refundGoodsBean.setCommodityTitle(petsaleVO.getPetSaleTitle());
            refundGoodsBean.setGoodsNum(1);
            refundGoodsBean.setSpecification(petsaleVO.getPetSaleVariety());
        }
        // Picture, title, count and spec must be set before initData reads them.
        refundGoodsBean.setMoney(bean.getRefundPrice());
        initData();

        // Type 2 sets isRefund, the same flag the apply screen sends for refund-only.
        isRefund = bean.getType() == 2;
        refundGoodsBean.setId(bean.getId());
        refundGoodsBean.setRefundCause(bean.getRefundReason());
        refundGoodsBean.setRefundDescription(bean.getRefundDescription());
        refundGoodsBean.setRefundCertificate(bean.getRefundCertificate());


        // Both amount views use the two-decimal format.
        tv_tuikuanjine.setText("￥" + format.format(bean.getRefundPrice()));
        tvCause.setText(String.format("退款原因：%s", bean.getRefundReason()));
        tvMoney.setText(String.format("退款总价：￥%s", format.format(bean.getRefundPrice())));
        tvApplyTime.setText(String.format("申请时间：%s", bean.getCreateTime()));
        tvRefundNumber.setText(String.format("退款编号：%s", bean.getRefundNum()));

        Phone = bean.getContactNumber();
        // refundTime is used as an epoch-millisecond deadline, and its difference from now is the
        // countdown length. startTimer replaces any countdown left from an earlier load.
        long timeLeft = bean.getRefundTime() - System.currentTimeMillis();
        presenter.startTimer(timeLeft);
        shipmentNumber = bean.getShipmentNumber();
        bean.getMerchantLogisticsMsg();
        //申请状态
        int status = bean.getRefundStatus();

        // Each status sets only the views it names. Views it does not touch keep their layout or
        // earlier state, and statuses outside 1 to 5 change nothing.
        switch (status) {
            case 1://商家处理中
                tvRed.setText("请等待商家处理");
                ivTop.setImageResource(R.mipmap.refund_wait);
                llWait.setVisibility(View.VISIBLE);
                llAgree.setVisibility(View.GONE);
                break;
            case 2://同意
                // Agreed: shows the merchant's receiving details, then branches on whether a
                // tracking number exists.
                tvTime.setVisibility(View.VISIBLE);
                tvShopName.setText(String.format("收货人：%s", bean.getMerchantName()));
                tvShopPhone.setText(bean.getContactNumber());
                tvShopAddress.setText(bean.getSenderAddress());
                ivTop.setImageResource(R.mipmap.refund_package);
                Log.i("shipmentNumber", "=" + shipmentNumber);
                // Without a tracking number, only the agreed section is shown. With one, the
                // fill-in row and the second cancel button are hidden and the view-logistics
                // button appears.
                if (TextUtils.isEmpty(shipmentNumber)) {
                    tvRed.setText("商家已同意您的申请,货款将在7个工作日返还到您的账户");
                    ivTop.setImageResource(R.mipmap.refund_package);
                    llAgree.setVisibility(View.VISIBLE);
                } else {
                    tvRed.setText("等待商家收货");
                    ivTop.setImageResource(R.mipmap.refund_package);
                    llAgree.setVisibility(View.VISIBLE);
                    tvCancelApply1.setVisibility(View.GONE);
                    llLogistics.setVisibility(View.GONE);
                    tvLogistics.setVisibility(View.VISIBLE);
                }
                break;
            case 3://拒绝
                tvRed.setText("商家通过失败");
                ivTop.setImageResource(R.mipmap.refund_close);
                llClose.setVisibility(View.VISIBLE);
                tvClose.setText("商家已拒绝您本次退款申请，交易关闭");
                break;
            case 4://成功
                tvRed.setText("退款成功");
                ivTop.setImageResource(R.mipmap.refund_close);
                llSuccess.setVisibility(View.VISIBLE);
                // Success hides both the waiting section and the countdown text.
                llWait.setVisibility(View.GONE);
                tvTime.setVisibility(View.GONE);
                break;
            case 5://关闭
                tvRed.setText("退款关闭");
                ivTop.setImageResource(R.mipmap.refund_close);
                llClose.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Closes the screen once the server confirms the revoke.
     */
    @Override
    public void handleRevokeSuccess() {
        toast("撤销成功");
        finish();
    }

    /**
     * Called on each timer tick with text such as 1天2时3分.
     */
    @Override
    public void handleTime(String string) {
        tvTime.setText(String.format("还剩%s", string));
    }
}
