/*
 * Shows one published love entry passed in by Intent as a banner of its images plus its detail
 * fields, and offers edit and delete through a popup behind the title bar's right icon. Edit
 * reopens the publish screen with the same bean; delete asks for confirmation, then sends the
 * entry id through the presenter, and a successful result toasts and closes the screen. The id is
 * set only in initViews, so delete relies on that having run with a bean present.
 */
package com.ixsazo.petlove.love.release.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindColor;
import butterknife.BindView;

import com.lxj.xpopup.XPopup;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.adopt.pet_details.ui.popup.AdoptMorePopup;
import com.ixsazo.petlove.base.BaseActivity;
import com.ixsazo.petlove.home.collage.details.adapter.ImageNetAdapter;
import com.ixsazo.petlove.love.publish.ui.activity.PublishLoveActivity;
import com.ixsazo.petlove.love.publish_list.model.bean.ReleaseListBean;
import com.ixsazo.petlove.love.release.presenter.ReleaseDetailsPresenter;
import com.ixsazo.petlove.love.release.ui.IReleaseDetailsView;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * @Description: 发布详情
 */
public class ReleaseDetailsActivity extends BaseActivity<IReleaseDetailsView, ReleaseDetailsPresenter> implements IReleaseDetailsView, View.OnClickListener {

    @BindView(R.id.ivLeft)
    View back;
    @BindView(R.id.tvTitle)
    TextView title;
    @BindView(R.id.ivRight)
    ImageView right;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tvPetName)
    TextView tvPetName;
    @BindView(R.id.tvCategory)
    TextView tvCategory;
    @BindView(R.id.tvVariety)
    TextView tvVariety;
    @BindView(R.id.tvHealth)
    TextView tvHealth;
    @BindView(R.id.tvSex)
    TextView tvSex;
    @BindView(R.id.tvBirthday)
    TextView tvBirthday;
    @BindView(R.id.tvPetTitle)
    TextView tvTitle;
    @BindView(R.id.tvMasterName)
    TextView tvMasterName;
    @BindView(R.id.tvPhone)
    TextView tvPhone;
    @BindView(R.id.tvWeChat)
    TextView tvWeChat;

    @BindColor(R.color.font_black_6)
    int font_black_6;
    @BindColor(R.color.font_red)
    int font_red;
    /**
     * Image URLs for the banner, filled from the bean before initBanner hands the list to the
     * banner adapter.
     */
    private List<String> bannerList = new ArrayList<>();
    private ReleaseListBean bean;
    /**
     * The spouseId of the shown entry as text, sent with the delete request.
     */
    private String id;

    @Override
    protected ReleaseDetailsPresenter createPresenter() {
        return new ReleaseDetailsPresenter();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_release_details;
    }

    @Override
    protected void initViews() {
        Intent intent = getIntent();
        if (intent != null ) {
            bean = intent.getParcelableExtra("bean");
            if (bean != null) {
                // Same comma-separated URL string as in the list row; every part becomes a banner
                // page, e.g. three URLs give three pages.
                String[] split = bean.getSpouseImg().split(",");
                bannerList.addAll(Arrays.asList(split));
                initBanner();
                tvPetName.setText(bean.getSpouseName());// 宠物昵称
                tvCategory.setText(bean.getSpouseCategory());// 宠物种类
                tvVariety.setText(bean.getSpouseVariety());// 宠物品种
                tvHealth.setText(bean.getSpouseHealth());// 身体状况
                // Only "1" maps to the first label; any other value, including null, shows the
                // second.
                tvSex.setText("1".equals(bean.getSpouseSex()) ? "公" : "母");// 宠物性别
                tvBirthday.setText(bean.getSpouseBirthday());// 宠物年龄
                tvTitle.setText(bean.getSpouseTitle());// 标题
                tvMasterName.setText(bean.getSpouseOwnersName());// 主人
                tvPhone.setText(bean.getSpousePhone());// 联系方式
                tvWeChat.setText(bean.getSpouseWechat());// 微信号

                id = String.valueOf(bean.getSpouseId());
            }
        }
        back.setOnClickListener(this);
        title.setText("发布详情");
        // The title bar's right icon becomes the more button that opens the edit/delete popup.
        right.setVisibility(View.VISIBLE);
        right.setImageResource(R.mipmap.more);
        right.setOnClickListener(this);


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivLeft://返回
                finish();
                break;
            case R.id.ivRight://更多
                showMorePopup(v);
                break;
        }
    }

    /**
     * Anchors the popup to the clicked icon, offset 50 right and 20 up, without a dimmed
     * background; each choice dismisses the popup before acting.
     */
    private void showMorePopup(View view) {
        AdoptMorePopup popup = new AdoptMorePopup(this);
        new XPopup.Builder(this).atView(view)
                .offsetX(50)
                .offsetY(-20)
                .hasShadowBg(false)
                .asCustom(popup)
                .show();
        popup.setListener(new AdoptMorePopup.OnSubmitListener() {
            @Override
            public void onEdit() {//编辑
                popup.dismiss();

                // Hands the current bean to PublishLoveActivity under the same "bean" key this
                // screen reads.
                startActivity(new Intent(APP, PublishLoveActivity.class)
                        .putExtra("bean", bean));
            }

            @Override
            public void onDelete() {//删除
                popup.dismiss();

                showDeleteDialog();
            }
        });
    }

    /**
     * Confirms before deleting; only the positive button calls the presenter, and the negative one
     * just closes the dialog.
     */
    private void showDeleteDialog() {
        AlertDialog dialog = new AlertDialog.Builder(ReleaseDetailsActivity.this)
                .setTitle("提示")
                .setMessage("确定删除吗?")
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (d, i) -> {
                    presenter.delete(id);
                })
                .create();
        dialog.show();

        // getButton returns the dialog's buttons only once it has been shown, so the colors are
        // set after show().
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(font_black_6);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(font_red);
    }

    /**
     * Must run after bannerList is filled, since the adapter is built from that list.
     */
    private void initBanner() {
        banner.setAdapter(new ImageNetAdapter(bannerList));
        banner.setIndicator(new CircleIndicator(this));
       banner.start();
    }

    /**
     * Called by the presenter when the server returns code 200; the toast is shown before the
     * screen closes.
     */
    @Override
    public void handleDeleteSuccess() {
        toast("删除成功！");

        finish();
    }
}
