/*
 * Refund application screen. It fills one product summary from whichever intent extra is present,
 * lets the user choose a reason and pictures, and submits through the presenter. An order item
 * ("bean") or a pet presale ("petBean") starts a new application; an existing refund
 * ("refundBean") switches to edit mode and preloads its reason, description and remote pictures.
 * Pictures are tracked in two lists: imgPaths holds everything shown, both remote URLs and local
 * paths, and files holds only the local files still to upload. With no local files the presenter
 * is called at once; otherwise the upload runs first and handleUrlSuccess completes the
 * submission.
 */
package com.ixsazo.petlove.my.order.refund.return_refund.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.lxj.xpopup.XPopup;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.adopt.publish.ui.adapter.ImagePickerAdapter;
import com.ixsazo.petlove.adopt.publish.ui.dialog.ImagePreviewDialog;
import com.ixsazo.petlove.adopt.publish_next.model.bean.UploadImgsBean1;
import com.ixsazo.petlove.base.BaseActivity;
import com.ixsazo.petlove.common.Common;
import com.ixsazo.petlove.my.order.list.model.bean.OrderListBean;
import com.ixsazo.petlove.my.order.refund.details.model.bean.RefundGoodsBean;
import com.ixsazo.petlove.my.order.refund.details.ui.RefundDetailsActivity;
import com.ixsazo.petlove.my.order.refund.return_refund.model.bean.ReturnGoodsBean;
import com.ixsazo.petlove.my.order.refund.return_refund.presenter.ReturnRefundPresenter;
import com.ixsazo.petlove.my.order.refund.return_refund.ui.IReturnRefundView;
import com.ixsazo.petlove.my.order.refund.return_refund.ui.popup.ReturnRefundPopup;
import com.ixsazo.petlove.utils.BitmapUtils;
import com.ixsazo.petlove.utils.phonea.MatisseUtils;
import com.zhihu.matisse.Matisse;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import pub.devrel.easypermissions.EasyPermissions;

public class ReturnRefundActivity extends BaseActivity<IReturnRefundView, ReturnRefundPresenter> implements IReturnRefundView, View.OnClickListener {

    private final int REQUEST_CODE = 200;
    @BindView(R.id.ivLeft)
    View back;
    @BindView(R.id.tvTitle)
    TextView title;
    @BindView(R.id.llCause)
    View llCause;
    @BindView(R.id.tvCause)
    TextView tvCause;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.ivGoods)
    ImageView ivGoods;
    @BindView(R.id.tvParameter)
    TextView tvParameter;
    @BindView(R.id.tvMoney)
    TextView tvMoney;
    @BindView(R.id.tvNumber)
    TextView tvNumber;
    @BindView(R.id.tvTotalMoney)
    TextView tvTotalMoney;
    @BindView(R.id.rvImgs)
    RecyclerView rvImgs;
    @BindView(R.id.tvSubmit)
    View tvSubmit;
    @BindView(R.id.etCause)
    EditText etCause;
    /**
     * Position of the last reason picked in the popup, handed back to the popup when it is opened
     * again.
     */
    private int popCheckedId;
    private OrderListBean.OrderGoodsVOBean bean;
    private ImagePickerAdapter imgAdapter;
    /**
     * Paths shown in the picker grid. In edit mode they may mix remote URLs and local paths, which
     * the code tells apart by whether the text contains "http".
     */
    private List<String> imgPaths = new ArrayList<>();
    private String[] permissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA};
    private DecimalFormat format = new DecimalFormat("0.00");
    private ReturnGoodsBean goodsBean = new ReturnGoodsBean();
    private ArrayList<Photo> resultPhotos = new ArrayList<>();
    /**
     * isRefund comes from the intent and selects refundType "2" when true, "1" otherwise. isRemake
     * is set only when a refundBean extra arrives, and it routes every submission to applyRemake.
     */
    private boolean isRefund, isRemake;
    /**
     * Local files waiting for upload, kept in the same order as the URLs the upload returns.
     */
    private List<File> files = new ArrayList<>();
    private RefundGoodsBean refundBean;
    private String refundCause;
    private OrderListBean.PetBean petBean;
    /**
     * Description captured on submit so that handleUrlSuccess can reuse it after the asynchronous
     * upload.
     */
    private String cause;
    private String[] split;


    @Override
    public int getLayoutRes() {
        return R.layout.activity_return_refund;
    }

    @Override
    protected ReturnRefundPresenter createPresenter() {
        return new ReturnRefundPresenter();
    }

    @Override
    protected void initViews() {
        title.setText("申请退款");
        Common.setClipViewCornerRadius(ivGoods, 20);
        initAddImageAdapter();
        Intent intent = getIntent();
        if (intent != null) {
            isRefund = intent.getBooleanExtra("isRefund", false);
            // The three extras are checked in turn. Each one found writes into the same goodsBean
            // and redraws the summary, so if several are present, later blocks overwrite the
            // fields they set.
            bean = intent.getParcelableExtra("bean");
            if (bean != null) {
                goodsBean.setGoodsName(bean.getGoodsName());
                goodsBean.setGoodsImg(bean.getGoodsImg());
                goodsBean.setGoodsNumber(bean.getGoodsNum());
                goodsBean.setGoodsPrice(bean.getGoodsPrice());
                goodsBean.setGoodsSpecification(bean.getGoodsSpecification());
                goodsBean.setOrderId(String.valueOf(bean.getOrderId()));
                goodsBean.setId(String.valueOf(bean.getId()));
                goodsBean.setMerchantId(bean.getMerchantId());
                // Style "1" marks an ordinary product and the pet branch below uses "2". The value
                // is passed to applyRefund as its style parameter.
                goodsBean.setStyle("1");
                initData();
            }

            refundBean = intent.getParcelableExtra("refundBean");
            if (refundBean != null) {
                isRemake = true;

                goodsBean.setGoodsName(refundBean.getCommodityTitle());
                goodsBean.setGoodsImg(refundBean.getCommodityPicture());
                goodsBean.setGoodsNumber(refundBean.getGoodsNum());
                goodsBean.setGoodsPrice(refundBean.getMoney());
                goodsBean.setGoodsSpecification(refundBean.getSpecification());
                goodsBean.setOrderId(refundBean.getOrderId());
                goodsBean.setId(refundBean.getId());
                goodsBean.setMerchantId(refundBean.getMerchantId());
                // Prefilling refundCause lets an edit be submitted without opening the reason
                // popup again.
                refundCause = refundBean.getRefundCause();
                tvCause.setText(refundCause);
                etCause.setText(refundBean.getRefundDescription());

                String refundCertificate = refundBean.getRefundCertificate();
                if (!TextUtils.isEmpty(refundCertificate)) {
                    // The stored certificate is a comma-separated URL list; for example "u1,u2"
                    // becomes two remote entries in the grid.
                    split = refundCertificate.split(",");
                    imgPaths.addAll(Arrays.asList(split));
                    imgAdapter.setData(imgPaths);
                }

                // Download the existing refund pictures and save them locally
                final List<String> remotePaths = new ArrayList<>(imgPaths);
                // Runs off the main thread because each picture is fetched from its URL. Each
                // saved file is named by the current time plus the index, so the names differ
                // within one pass.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        for (int i = 0; i < remotePaths.size(); i++) {
                            long l = System.currentTimeMillis();
                            Bitmap bitmap = BitmapUtils.returnBitMap(remotePaths.get(i));
                            BitmapUtils.saveFile(bitmap, String.valueOf(l + i));
                        }
                    }
                }).start();


                initData();
            }

            petBean = intent.getParcelableExtra("petBean");
            if (petBean != null) {
                goodsBean.setGoodsName(petBean.getPetSaleTitle());
                // A pet presale always counts as one unit and sets no image here, so the picture
                // shown depends on whether an earlier extra set one.
                goodsBean.setGoodsNumber(1);
                goodsBean.setGoodsPrice(petBean.getPetSalePrice());
                goodsBean.setGoodsSpecification(petBean.getPetSaleVariety());
                goodsBean.setOrderId(petBean.getOrderId());
                goodsBean.setOrderPetsaleId(petBean.getId());
                goodsBean.setMerchantId(petBean.getMerchantId());
                goodsBean.setStyle("2");
                initData();
            }
        }

        back.setOnClickListener(this);
        llCause.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
    }

    private void initData() {
        tvName.setText(goodsBean.getGoodsName());
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.error_pic)
                .error(R.mipmap.error_pic);
        String goodsImg = goodsBean.getGoodsImg();
        // Only the first entry of a comma-separated image list is shown. An empty value becomes
        // null, which Glide answers with the configured error_pic image.
        String firstImg = TextUtils.isEmpty(goodsImg) ? null : goodsImg.split(",")[0];
        Glide.with(this)
                .setDefaultRequestOptions(options)
                .load(firstImg).into(ivGoods);
        tvParameter.setText(goodsBean.getGoodsSpecification());
        double price = goodsBean.getGoodsPrice();
        tvMoney.setText(String.format("￥%s", format.format(price)));
        int number = goodsBean.getGoodsNumber();
        tvNumber.setText(String.format(Locale.getDefault(), "x%d", number));
        // Worked example: price 12.5 and number 3 show "￥12.50", "x3" and a total of "￥37.50".
        tvTotalMoney.setText(String.format("￥%s", format.format(price * number)));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            default:
                break;
            case R.id.ivLeft:
                finish();
                break;
            case R.id.llCause:
                showReturnRefundPopup();
                break;
            case R.id.tvSubmit:
                // A reason is required; the description may be empty.
                if (TextUtils.isEmpty(refundCause)) {
                    toast("请选择退款原因");
                    return;
                }
                cause = etCause.getText().toString().trim();
                // With no local pictures the refund is submitted at once: imgs "" for a new one, the
                // kept remote pictures for an edit. Otherwise the files are uploaded first and
                // submission continues in handleUrlSuccess.
                if (files == null || files.isEmpty()) {
                    if (isRemake) {
                        // Each kept remote URL is named by the text after its last '/', so
                        // ".../img/b.jpg" gives "b.jpg". An empty list is sent as "" rather than
                        // "[]".
                        List<UploadImgsBean1> beans = new ArrayList<>();
                        for (String url : imgPaths) {
                            UploadImgsBean1 bean = new UploadImgsBean1();
                            bean.setName(url.substring(url.lastIndexOf('/') + 1));
                            bean.setUrl(url);
                            beans.add(bean);
                        }
                        presenter.applyRemake(goodsBean.getId(), refundCause, cause, beans.isEmpty() ? "" : new Gson().toJson(beans), isRefund ? "2" : "1");
                    } else {
                        // A new application without pictures sends imgs as an empty string.
                        presenter.applyRefund(String.valueOf(goodsBean.getMerchantId()), goodsBean.getOrderId(), goodsBean.getId(), refundCause, cause, "", isRefund ? "2" : "1", goodsBean.getStyle(), goodsBean.getOrderPetsaleId());
                    }
                } else {
                    // The upload runs first, and submission resumes in handleUrlSuccess once the
                    // URLs come back.
                    presenter.uploadImgs(files);
                }

                break;
        }
    }

    /**
     * 显示退款原因弹窗
     */
    private void showReturnRefundPopup() {
        ReturnRefundPopup popup = new ReturnRefundPopup(this, popCheckedId);
        new XPopup.Builder(this)
                .hasShadowBg(true)
                .asCustom(popup)
                .show();
        // Stores the chosen text for submission, shows it, and remembers its position for the next
        // opening.
        popup.setListener((cause, checkedId) -> {
            refundCause = cause;
            tvCause.setText(cause);
            popCheckedId = checkedId;
        });
    }

    private void initAddImageAdapter() {
        imgAdapter = new ImagePickerAdapter(this, imgPaths, false, 3, 3);
        rvImgs.setAdapter(imgAdapter);
        imgAdapter.setListener(new ImagePickerAdapter.OnClickListener() {
            @Override
            public void onDelete(View view, ImagePickerAdapter adapter, String data, int position) {
                // files is rebuilt from scratch. After the entry is removed, each remaining local
                // path (no "http") is decoded again and compressed with its index, so files keeps
                // the order of the local entries in imgPaths. Remote URLs are left out because
                // they are already on the server.
                files.clear();
                adapter.getData().remove(data);
                adapter.notifyDataSetChanged();
                imgPaths.remove(data);
                for (int i = 0; i < imgPaths.size(); i++) {
                    String path = imgPaths.get(i);
                    if (!path.contains("http")) {
                        Bitmap bimap = BitmapUtils.getimage(path);
                        File compressImage = BitmapUtils.compressImage(bimap, i);
                        files.add(compressImage);
                    }

                }


            }

            @Override
            public void onAdd(View view, ImagePickerAdapter adapter) {
                // The picker opens only once the storage and camera permissions are held.
                getPermission();
            }

            @Override
            public void onPreview(View view, List<String> list, int position) {
                new ImagePreviewDialog(ReturnRefundActivity.this, list, position).show();
            }
        });
    }

    /**
     * 获取权限
     */
    private void getPermission() {
        if (EasyPermissions.hasPermissions(this, permissions)) {
            getPhoto();
        } else {
            // Do not have permissions, request them now
            EasyPermissions.requestPermissions(this, "需要获取您的照相使用权限",
                    1, permissions);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picker result replaces the whole selection, including remote pictures from an edit.
        // The old list is cleared before imgPaths points at the result. Unlike onDelete, local
        // paths go into files uncompressed.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            imgPaths.clear();
            files.clear();
            imgPaths = Matisse.obtainPathResult(data);
            imgAdapter.setData(imgPaths);
            for (int i = 0; i < imgPaths.size(); i++) {
                String path = imgPaths.get(i);
                if (!path.contains("http")) {
                    File file = new File(path);
                    files.add(file);
                }
            }
        }


    }

    /**
     * 选择照片
     */
    private void getPhoto() {
        MatisseUtils.choose3Image(this);
    }

    @Override
    public void handleUrlSuccess(List<String> urls) {
        // Pairs urls[i] with the name of files[i], so the upload must return URLs in file order
        // and no more URLs than there are files. For example, files a.jpg and b.jpg with two URLs
        // give two entries named a.jpg and b.jpg.
        List<UploadImgsBean1> beans = new ArrayList();
        for (int i = 0; i < urls.size(); i++) {
            UploadImgsBean1 bean = new UploadImgsBean1();
            bean.setName(files.get(i).getName());
            bean.setUrl(urls.get(i));
            beans.add(bean);
        }
        String s = new Gson().toJson(beans);
        if (isRemake) {
            presenter.applyRemake(goodsBean.getId(), refundCause, cause, s, isRefund ? "2" : "1");
        } else {
            presenter.applyRefund(String.valueOf(goodsBean.getMerchantId()), goodsBean.getOrderId(), goodsBean.getId(), refundCause, cause, s, isRefund ? "2" : "1", goodsBean.getStyle(), goodsBean.getOrderPetsaleId());
        }
    }

    /**
     * 申请退款成功后
     */
    @Override
    public void handleSuccess(String id) {
        // The details page gets the new id and the order item from the "bean" extra, which is null
        // when the screen was opened from a pet presale.
        startActivity(new Intent(APP, RefundDetailsActivity.class).putExtra("id", id).putExtra("orderBean", bean));
        finish();
    }

    /**
     * 修改退款信息成功后
     */
    @Override
    public void handleRemakeSuccess() {
        // Edit mode ends here; the screen closes without opening the details page.
        toast("修改成功！");
        finish();
    }


}
