/*
 * Lets the user rate an order's shop, items and service, attach photos to each row, and submit the
 * review. initViews reads the order from the intent, and its type picks either the goods rows
 * (type 1) or the pet rows; every later step branches the same way. Tapping a row's add button
 * stores the row index, checks camera permission and opens the picker. onActivityResult puts the
 * picked local paths on that row and uploads them, and handleUrlSuccess swaps in the returned
 * URLs. The submit button checks all three ratings, refuses rows that still hold local paths, and
 * sends one JSON body through the presenter.
 */
package com.ixsazo.petlove.my.order.evaluate.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.adopt.publish.ui.adapter.ImagePickerAdapter;
import com.ixsazo.petlove.adopt.publish.ui.dialog.ImagePreviewDialog;
import com.ixsazo.petlove.adopt.publish_next.model.bean.UploadImgsBean1;
import com.ixsazo.petlove.base.BaseActivity;
import com.ixsazo.petlove.my.order.evaluate.model.bean.EvaluateUploadBean;
import com.ixsazo.petlove.my.order.evaluate.presenter.EvaluatePresenter;
import com.ixsazo.petlove.my.order.evaluate.ui.IEvaluateView;
import com.ixsazo.petlove.my.order.evaluate.ui.adapter.EvaluateAdapter;
import com.ixsazo.petlove.my.order.evaluate.ui.adapter.EvaluatePetAdapter;
import com.ixsazo.petlove.my.order.list.model.bean.OrderListBean;
import com.ixsazo.petlove.utils.LogUtils;
import com.ixsazo.petlove.utils.phonea.MatisseUtils;
import com.ixsazo.petlove.widget.RatingBar;
import com.ixsazo.petlove.widget.rv.decoration.CustomDecoration;
import com.zhihu.matisse.Matisse;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class EvaluateActivity  extends BaseActivity<IEvaluateView, EvaluatePresenter> implements IEvaluateView, View.OnClickListener {

    /**
     * Order received under the "bean" extra; submit reads its merchant id and order id from it.
     */
    private OrderListBean orderBean;

    @BindView(R.id.ivLeft)
    View back;
    @BindView(R.id.tvTitle)
    TextView title;
    @BindView(R.id.tvRight)
    TextView right;
    @BindView(R.id.rvEvaluate)
    RecyclerView rvEvaluate;

    @BindView(R.id.ratingBar1)
    RatingBar ratingBar1;   //商铺评星
    @BindView(R.id.ratingBar2)
    RatingBar ratingBar2;   //商品评星
    @BindView(R.id.ratingBar3)
    RatingBar ratingBar3;   //服务评星

    /**
     * 1 selects the goods rows; any other value, including 0 when no order arrived, selects the
     * pet rows.
     */
    private int type;
    /**
     * Only the list matching type is filled; its rows carry the text, evaluation and images that
     * submit reads.
     */
    private List<OrderListBean.PetBean> petList;
    private List<OrderListBean.OrderGoodsVOBean> goodsList;

    private EvaluateAdapter adapter;
    private EvaluatePetAdapter petAdapter;

    /**
     * Paths from the latest picker result, replaced by each new result.
     */
    private List<String> imgPaths;

    //商铺评星
    private String storeRating;
    //商品评星
    private String productRating;
    //服务评星
    private String serviceScore;


    @Override
    public int getLayoutRes() {
        return R.layout.activity_evaluate1;
    }

    @Override
    protected EvaluatePresenter createPresenter() {
        return new EvaluatePresenter();
    }

    @Override
    protected void initViews() {
        // The order must be read before initAdapter runs, because the adapter is built from
        // whichever list type chose.
        Intent intent = getIntent();
        if (intent != null){
            orderBean = intent.getParcelableExtra("bean");
            if (orderBean != null){
                type = orderBean.getType();
                if (type == 1) {
                    goodsList = orderBean.getOrderGoodsVO();
                } else {
                    petList = orderBean.getOrderPetsaleVO();
                }
            }
        }
        imgPaths = new ArrayList<>();
        title.setText("评价");
        back.setOnClickListener(this);
        right.setVisibility(View.VISIBLE);
        right.setText("提交评价");
        right.setOnClickListener(this);

        // Created here because submit clears and refills it on every attempt.
        uploadList = new ArrayList<>();
        initAdapter();
        ratingBar1.setClickable(true);
        initRatingBar();

    }



    /**
     * Each rating stays null until its bar reports a change, which is how submit tells an unrated
     * bar from a rated one; a count of 4 is stored as "4".
     */
    private void initRatingBar() {
        ratingBar1.setOnRatingChangeListener(count -> storeRating = String.valueOf(count));
        ratingBar2.setOnRatingChangeListener(count -> productRating = String.valueOf(count));
        ratingBar3.setOnRatingChangeListener(count -> serviceScore = String.valueOf(count));
    }

    private void initAdapter() {
        // Vertical scrolling is turned off, so this list lays out its rows and does not scroll by
        // itself.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rvEvaluate.setLayoutManager(layoutManager);
        if (type == 1){
            adapter = new EvaluateAdapter(R.layout.item_evaluate,goodsList);
            rvEvaluate.setAdapter(adapter);
            // Both branches wire the same three actions; only the adapter class differs.
            adapter.setListener(new EvaluateAdapter.OnImagePickerItemClickListener() {
                @Override
                public void onDelete(View view, ImagePickerAdapter adapter, String url) {
                    // List.remove(Object) drops only the first equal entry, so two identical
                    // entries need two deletes.
                    adapter.getData().remove(url);
                    adapter.notifyDataSetChanged();
                }

                @Override
                public void onAdd(View view, ImagePickerAdapter adapter, int position) {
                    // Kept here because the picker result arrives later in onActivityResult
                    // without any row index.
                    adapterPosition = position;
                    getPermission();
                }

                @Override
                public void onPreview(View view, List<String> selectList, int position) {
                    new ImagePreviewDialog(EvaluateActivity.this,selectList,position).show();
                }
            });
        }else {
            petAdapter = new EvaluatePetAdapter(R.layout.item_evaluate,petList);
            rvEvaluate.setAdapter(petAdapter);
            petAdapter.setListener(new EvaluatePetAdapter.OnImagePickerItemClickListener() {
                @Override
                public void onDelete(View view, ImagePickerAdapter adapter, String url) {
                    adapter.getData().remove(url);
                    adapter.notifyDataSetChanged();
                }

                @Override
                public void onAdd(View view, ImagePickerAdapter adapter, int position) {
                    adapterPosition = position;
                    getPermission();
                }

                @Override
                public void onPreview(View view, List<String> selectList, int position) {
                    new ImagePreviewDialog(EvaluateActivity.this,selectList,position).show();
                }
            });
        }

        CustomDecoration decoration = new CustomDecoration(
                EvaluateActivity.this, 1, R.drawable.shape_ll_divider_gray_10dp);
        rvEvaluate.addItemDecoration(decoration);
    }



    /**
     * Row index of the last add tap; onActivityResult reads it and passes it along with the
     * upload.
     */
    private int adapterPosition;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result with request code 100 is handled; cancelling the picker leaves
        // the row as it was.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            imgPaths = Matisse.obtainPathResult(data);
            // files is reused across picks, so it is emptied before this batch's paths are added.
            files.clear();
            if (type == 1){
                // The local paths show at once; until handleUrlSuccess replaces them, submit
                // refuses this row.
                goodsList.get(adapterPosition).setImages(imgPaths);
                adapter.notifyDataSetChanged();
            }else {
                petList.get(adapterPosition).setImages(imgPaths);
                petAdapter.notifyDataSetChanged();
            }
            for (int i = 0; i < imgPaths.size(); i++) {
                String path = imgPaths.get(i);
                File file = new File(path);
                files.add(file);
            }
            // The position travels with the request and comes back in handleUrlSuccess, so the
            // URLs land on this row even if another row is tapped in between.
            presenter.uploadImgs(files,adapterPosition);
        }
    }

    private void getPermission() {
        // Only the camera permission is checked; when it is missing, a request with code 1 is made
        // and the picker is not opened from this method.
        if (EasyPermissions.hasPermissions(this, permissions)) {
            getPhoto();
        } else {
            EasyPermissions.requestPermissions(this, "需要获取您的照相使用权限",
                    1,permissions);

        }
    }

    private void getPhoto() {
        MatisseUtils.chooseImage(this);
    }


    private ArrayList<Photo> resultPhotos = new ArrayList<>();
    List<File> files = new ArrayList<>();
    private String[] permissions = {Manifest.permission.CAMERA};

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivLeft:
                finish();
                break;
            case R.id.tvRight:
                // Ratings are checked in shop, item, service order, and the first missing one
                // stops the submit with its own message.
                if (TextUtils.isEmpty(storeRating)) {
                    toast("请为商铺评分");
                    return;
                }
                if (TextUtils.isEmpty(productRating)) {
                    toast("请为商品评分");
                    return;
                }
                if (TextUtils.isEmpty(serviceScore)) {
                    toast("请为服务评分");
                    return;
                }
                EvaluateUploadBean uploadBean = new EvaluateUploadBean();
                // Both ids go out as strings built from the order's values.
                uploadBean.setMerchantId(String.valueOf(orderBean.getMerchantId()));
                uploadBean.setProductRating(productRating);
                uploadBean.setStoreRating(storeRating);
                uploadBean.setServiceScore(serviceScore);
                uploadBean.setOrderId(String.valueOf(orderBean.getId()));

                // drop reviews left over from an earlier submit attempt
                uploadList.clear();
                if (type == 1){
                    for (int i = 0; i < goodsList.size(); i++) {
                        OrderListBean.OrderGoodsVOBean bean = goodsList.get(i);
                        EvaluateUploadBean.EvaluateGoodsBean goodsBean = new EvaluateUploadBean.EvaluateGoodsBean();

                        // Each row becomes one review holding its text, its id and the user's
                        // evaluation value.
                        goodsBean.setComment(bean.getContent());
                        goodsBean.setOrderGoodsId(String.valueOf(bean.getId()));
                        goodsBean.setUserEvaluation(bean.getUserEvaluation());

                        List<String> images = bean.getImages();
                        List<UploadImgsBean1> imgsBeansList = new ArrayList<>();
                        // A row whose image list is null gets no commentImg at all; an empty list
                        // gives "[]".
                        if (images != null){
                            for (int j = 0; j < images.size(); j++) {
                                UploadImgsBean1 imgsBean = new UploadImgsBean1();
                                String s = images.get(j);
                                // A device path means the row's upload is still running or has
                                // failed; it is not sent as an image URL.
                                if (!s.contains("http")) {
                                    // One unfinished image aborts the whole submit, and nothing is
                                    // sent.
                                    toast("图片尚未上传完成");
                                    return;
                                }
                                imgsBean.setUrl(s);
                                // currentTimeMillis()+j is a long sum before the text is joined,
                                // so at 5000 ms image 2 is named "5002.png", not "50002.png".
                                imgsBean.setName(System.currentTimeMillis()+j+".png");
                                imgsBeansList.add(imgsBean);
                            }
                            // The url and name pairs are stored as a JSON string inside the
                            // review, so the request body carries them as a nested string.
                            String json = new Gson().toJson(imgsBeansList);
                            goodsBean.setCommentImg(json);
                        }
                        uploadList.add(goodsBean);
                    }
                }else {
                    for (int i = 0; i < petList.size(); i++) {
                        OrderListBean.PetBean bean = petList.get(i);
                        EvaluateUploadBean.EvaluateGoodsBean goodsBean = new EvaluateUploadBean.EvaluateGoodsBean();
                        goodsBean.setComment(bean.getContent());
                        // Pet rows set orderPetSaleId from the raw id, not orderGoodsId from a
                        // string.
                        goodsBean.setOrderPetSaleId(bean.getId());
                        goodsBean.setUserEvaluation(bean.getUserEvaluation());

                        List<String> images = bean.getImages();
                        List<UploadImgsBean1> imgsBeansList = new ArrayList<>();
                        if (images != null){
                            for (int j = 0; j < images.size(); j++) {
                                UploadImgsBean1 imgsBean = new UploadImgsBean1();
                                String s = images.get(j);
                                if (!s.contains("http")) {
                                    toast("图片尚未上传完成");
                                    return;
                                }
                                imgsBean.setUrl(s);
                                imgsBean.setName(System.currentTimeMillis()+j+".png");
                                imgsBeansList.add(imgsBean);
                            }
                            String json = new Gson().toJson(imgsBeansList);
                            goodsBean.setCommentImg(json);
                        }
                        uploadList.add(goodsBean);
                    }
                }
                uploadBean.setProductReviews(uploadList);

                LogUtils.d("评价数据--"+new Gson().toJson(uploadBean));
                // The bean is serialized a second time for the request; its content matches the
                // logged text.
                presenter.evaluate(new Gson().toJson(uploadBean));

                break;
        }
    }

    private List<EvaluateUploadBean.EvaluateGoodsBean> uploadList;



    @Override
    public void handleSuccess() {
        // Called after a 200 reply: the screen reports success and closes.
        toast("评价成功！");
        finish();
    }

    @Override
    public void handleUrlSuccess(List<String> list, int position) {
        // Redrawn so the row's picker works on the URL list; a delete then removes what is sent.
        if (type == 1){
            goodsList.get(position).setImages(list);
            adapter.notifyDataSetChanged();
        }else {
            petList.get(position).setImages(list);
            petAdapter.notifyDataSetChanged();
        }

    }
}
