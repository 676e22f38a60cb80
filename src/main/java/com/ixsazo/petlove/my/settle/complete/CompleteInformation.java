/*
 * Collects a shop's details in a form, checks them, and then submits them as a new merchant
 * through the presenter. Two images are picked by the user, one for the shop head and one for the
 * background. On submit, the head image is uploaded first. The upload callback then uploads the
 * background. The second callback sends the create-merchant request along with the JSON built for
 * both images. The shared field flag routes picker results to the right image slot. The shared
 * field stringfile0 tells the upload callback which upload has just finished. The form values and
 * files must be set by initet before submit starts this chain.
 */
package com.ixsazo.petlove.my.settle.complete;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.adopt.publish_next.model.bean.UploadImgsBean1;
import com.ixsazo.petlove.base.BaseActivity;
import com.ixsazo.petlove.common.Common;
import com.ixsazo.petlove.http.bean.BaseBean;
import com.ixsazo.petlove.my.settle.complete.model.CompleteInformationPresenter;
import com.ixsazo.petlove.my.settle.complete.model.CompleteInformationView;
import com.ixsazo.petlove.utils.SPUtils;
import com.ixsazo.petlove.utils.phonea.MatisseUtils;
import com.ixsazo.petlove.video.main.model.bean.AddVideoBean;
import com.ixsazo.petlove.widget.cityPicker.CityConfig;
import com.ixsazo.petlove.widget.cityPicker.CityPickerView;
import com.ixsazo.petlove.widget.cityPicker.Interface.OnCityItemClickListener;
import com.ixsazo.petlove.widget.cityPicker.bean.CityBean;
import com.ixsazo.petlove.widget.cityPicker.bean.DistrictBean;
import com.ixsazo.petlove.widget.cityPicker.bean.ProvinceBean;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;
import com.zhihu.matisse.Matisse;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class CompleteInformation extends BaseActivity<CompleteInformationView, CompleteInformationPresenter> implements CompleteInformationView, View.OnClickListener {

    /**
     * Initialised with this activity in initViews, and given a fresh config and listener each time
     * the address view is tapped.
     */
    CityPickerView mCityPickerView = new CityPickerView();
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.etShopName)
    EditText etShopName;
    @BindView(R.id.etUserName)
    EditText etUserName;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.etIdCard)
    EditText etIdCard;
    @BindView(R.id.tvshanghuPhone)
    TextView tvshanghuPhone;
    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.etContent)
    EditText etContent;
    @BindView(R.id.ivshopphone)
    ImageView ivshopphone;
    @BindView(R.id.ivshopground)
    ImageView ivshopground;
    @BindView(R.id.tvSubmit)
    TextView tvSubmit;
    @BindView(R.id.etjianjie)
    EditText etjianjie;
    /**
     * Value of the "dtring" intent extra, passed unchanged as the last argument of
     * postcreateMerchant; stays null when there is no intent.
     */
    private String identification;
    private String imgPath0, imgPath1;
    /**
     * Image slot the next picker result fills: 0 is the head image (ivshopphone, file0) and 1 is
     * the background (ivshopground, file1).
     */
    private int flag;
    /**
     * Trimmed form values stored by initet and read later by addVideoSuccess; phone is the stored
     * login number, not a form input.
     */
    public String shopname, username, idcard, phonea, contexta, phone, jianjie;
    /**
     * Region text built by the city picker; null until a region is chosen, which initet rejects.
     */
    public String addressa;


    /**
     * Null until an image is picked for that slot; initet requires both.
     */
    public File file0, file1;
    LoadingDialog dialog;

    /**
     * JSON for the uploaded head image; while it is empty, the next upload callback is treated as
     * the head upload.
     */
    private String stringfile0 = "";
    private String stringfile1 = "";
    /**
     * Each list is cleared before its add, so it holds at most the latest picked file.
     */
    private List<File> files0 = new ArrayList<>();
    private List<File> files1 = new ArrayList<>();
    private String[] permissions = {Manifest.permission.CAMERA};


    @Override
    protected CompleteInformationPresenter createPresenter() {
        return new CompleteInformationPresenter();
    }

    @Override
    protected void initViews() {
        Intent intent = getIntent();
        if (intent != null) {
            identification = intent.getStringExtra("dtring");
        }
        // Defaults to "" when no number is stored; the masked text is for display only, and the
        // raw value is kept for submission.
        phone = SPUtils.getInstance().getString("APP_PHONE_NUMBER", "");
        tvshanghuPhone.setText(Common.mobileEncryption(phone));
        tvTitle.setText("完善信息");
        // Must run before initCityPicker, which configures and shows this same picker.
        mCityPickerView.init(this);

    }

    /**
     * Checks fields in a fixed order and returns false at the first failure, so only one toast is
     * shown per tap. Text is trimmed, so whitespace-only input counts as empty. It also stores the
     * values that addVideoSuccess later sends, which is why submit runs only after this returns
     * true.
     */
    public boolean initet() {
        shopname = etShopName.getText().toString().trim();
        if (TextUtils.isEmpty(shopname)) {
            toast("请输入店铺名称");
            return false;
        }
        username = etUserName.getText().toString().trim();
        if (TextUtils.isEmpty(username)) {
            toast("请输入店铺地址");
            return false;
        }
        if (TextUtils.isEmpty(addressa)) {
            toast("请选择所在地区");
            return false;
        }
        idcard = etIdCard.getText().toString().trim();
        if (TextUtils.isEmpty(idcard)) {
            toast("请输入店铺收发货地址");
            return false;
        }
        phonea = etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phonea)) {
            toast("请输入店铺客服手机号");
            return false;
        }
        jianjie = etjianjie.getText().toString().trim();
        if (TextUtils.isEmpty(jianjie)) {
            toast("请输入店铺简介");
            return false;
        }
        contexta = etContent.getText().toString().trim();
        if (TextUtils.isEmpty(contexta)) {
            toast("请输入店铺介绍内容");
            return false;
        }
        if (file0 == null) {
            toast("请添加店铺头像");
            return false;
        }
        if (file1 == null) {
            toast("请添加店铺背景图");
            return false;
        }
        return true;
    }

    /**
     * Single handler for five views; both the annotation and the generated binding route clicks
     * here, and the switch uses the view id.
     */
    @OnClick({R.id.ivLeft, R.id.ivshopground, R.id.ivshopphone, R.id.tvAddress, R.id.tvSubmit})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivLeft:
                finish();
                break;
            case R.id.ivshopphone:
                // flag is set before the permission check; if permission is missing, this tap only
                // requests it and no picker opens.
                flag = 0;
                getPermission();
                break;
            case R.id.ivshopground:
                flag = 1;
                getPermission();
                break;
            case R.id.tvAddress:
                // getCurrentFocus can be null when no view has focus, and the keyboard is hidden
                // only when it is not null.
                if (getCurrentFocus() != null) {
                    //收起键盘
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                initCityPicker();
                break;
            case R.id.tvSubmit:
                if (initet()) {
                    submit();
                }
                break;
        }
    }

    /**
     * Starts the two-step upload chain; dialog is stored in a field so addcompilerSuccess can mark
     * it as a success or a failure.
     */
    private void submit() {
        dialog = new LoadingDialog(this);
        dialog.setLoadingText("提交中")
                .setSuccessText("提交成功")
                .setFailedText("提交失败")
                .setLoadSpeed(LoadingDialog.Speed.SPEED_TWO)
                .show();
        // 重新提交时从头像开始重新上传
        stringfile0 = "";
        presenter.uploadHead(file0);

    }

    /**
     * Builds a new three-wheel province-city-district config on every tap, with Beijing / Beijing
     * / Dongcheng preselected and no wheel cycling.
     */
    private void initCityPicker() {
        final CityConfig cityConfig = new CityConfig.Builder()
                .title("选择城市")
                .visibleItemsCount(5)
                .province("北京市")
                .city("北京市")
                .district("东城区")
                .provinceCyclic(false)
                .cityCyclic(false)
                .districtCyclic(false)
                .confirTextColor("#fdb61f")
                .setCityWheelType(CityConfig.WheelType.PRO_CITY_DIS)
                .setCustomItemLayout(R.layout.item_city)
                .setCustomItemTextViewId(R.id.item_city_name_tv)
                .setShowGAT(true)
                .build();
        mCityPickerView.setConfig(cityConfig);
        mCityPickerView.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                // Null levels are skipped and names are joined with no separator, e.g. province
                // "A", city "B", district null gives "AB".
                StringBuilder sb = new StringBuilder();
                if (province != null) {
                    sb.append((province.getName()));
                }
                if (city != null) {
                    sb.append((city.getName()));
                }
                if (district != null) {
                    sb.append((district.getName()));
                }
                tvAddress.setText(String.format("%s", sb.toString()));
                addressa = String.format("%s", sb.toString());
            }

            @Override
            public void onCancel() {
                // Cancelling leaves addressa and the shown address unchanged.
                toast("取消");
            }
        });
        mCityPickerView.showCityPicker();
    }

    private void getPermission() {
        if (EasyPermissions.hasPermissions(this, permissions)) {
            getPhoto();
        } else {
            // Request code 1; this class does not open the picker once permission is granted.
            EasyPermissions.requestPermissions(this, "需要获取您的照相使用权限", 1, permissions);
        }
    }

    private void getPhoto() {
        MatisseUtils.LeafletImage(this);//选择照片
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results with request code 100 and RESULT_OK are handled. Only the first returned
        // path is used, so at least one path must be present.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            List<String> pathList = Matisse.obtainPathResult(data);
            // Picking again for the same slot replaces the previous file and preview.
            if (flag == 0) {

                files0.clear();
                imgPath0 = pathList.get(0);
                Glide.with(this)
                        .load(imgPath0)
                        .into(ivshopphone);
                file0 = new File(imgPath0);
                files0.add(file0);
            }
            if (flag == 1) {
                files1.clear();
                imgPath1 = pathList.get(0);
                Glide.with(this)
                        .load(imgPath1)
                        .into(ivshopground);
                file1 = new File(imgPath1);
                files1.add(file1);
            }
        }
    }


    /**
     * Called once per upload. Trace: submit clears stringfile0 and uploads file0. The first
     * callback finds it empty, stores the head JSON (a one-element list named with the current
     * millis) and uploads file1. The second callback finds it set, stores the background JSON and
     * creates the merchant.
     */
    @Override
    public void addVideoSuccess(AddVideoBean addVideoBean) {
        if (stringfile0.equals("")) {
            List<UploadImgsBean1> stringlist0 = new ArrayList<>();
            UploadImgsBean1 theImgsBean = new UploadImgsBean1();
            theImgsBean.setName(String.valueOf(System.currentTimeMillis()));
            theImgsBean.setUrl(addVideoBean.getUrl());
            stringlist0.add(theImgsBean);
            stringfile0 = new Gson().toJson(stringlist0);
            presenter.uploadHead(file1);
        } else {
            List<UploadImgsBean1> stringlist1 = new ArrayList<>();
            UploadImgsBean1 theImgsBean = new UploadImgsBean1();
            theImgsBean.setName(String.valueOf(System.currentTimeMillis()));
            theImgsBean.setUrl(addVideoBean.getUrl());
            stringlist1.add(theImgsBean);
            stringfile1 = new Gson().toJson(stringlist1);
            // The address sent is the region followed by the typed address, e.g. "AB" plus "Road
            // 1" gives "ABRoad 1".
            presenter.postcreateMerchant(shopname, addressa + username, idcard, stringfile0, stringfile1, jianjie, contexta, phonea, phone, identification);
        }
    }

    /**
     * Only code 200 counts as success; dialog must already exist, which submit ensures.
     */
    @Override
    public void addcompilerSuccess(BaseBean baseBean) {
        if (baseBean.getCode() == 200) {
            dialog.loadSuccess();
            showOutLoginDialog();

        } else {
            dialog.loadFailed();
        }
    }

    /**
     * Confirming closes the dialog and finishes the activity.
     */
    private void showOutLoginDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("恭喜您资料完善成功")
                .setMessage("请登录PC端后台做后续操作")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        finish();
                    }
                })
                .create().show();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.act_completeinformation;
    }
}
