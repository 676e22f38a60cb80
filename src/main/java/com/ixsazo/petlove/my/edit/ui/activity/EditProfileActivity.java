/*
 * Lets the user edit nickname, sex, address and avatar, then saves them all in one submit. The
 * profile loaded in initViews fills both the views and the fields nickName, sex, address, addressa
 * and imgUrl, and each popup or picker overwrites the matching field, so submit sends the full
 * current set. A gallery-picked avatar is kept in files. If files is non-empty, submit uploads it
 * first and handleUrlSuccess sends the edit with the new URL; otherwise the edit goes out at once
 * with the existing URL. handleEditSuccess ends the loading dialog that submit opened.
 */
package com.ixsazo.petlove.my.edit.ui.activity;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity;
import com.ixsazo.petlove.my.edit.presenter.EditProfilePresenter;
import com.ixsazo.petlove.my.edit.ui.IEditProfileView;
import com.ixsazo.petlove.my.edit.ui.popup.EditNickNamePopup;
import com.ixsazo.petlove.my.edit.ui.popup.SelectEditSexPopup;
import com.ixsazo.petlove.my.main.model.bean.UserBean;
import com.ixsazo.petlove.utils.BitmapUtils;
import com.ixsazo.petlove.widget.CircleImageView;
import com.ixsazo.petlove.widget.cityPicker.CityConfig;
import com.ixsazo.petlove.widget.cityPicker.CityPickerView;
import com.ixsazo.petlove.widget.cityPicker.Interface.OnCityItemClickListener;
import com.ixsazo.petlove.widget.cityPicker.bean.CityBean;
import com.ixsazo.petlove.widget.cityPicker.bean.DistrictBean;
import com.ixsazo.petlove.widget.cityPicker.bean.ProvinceBean;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class EditProfileActivity extends BaseActivity<IEditProfileView, EditProfilePresenter> implements IEditProfileView, View.OnClickListener {

    @BindView(R.id.ivLeft)
    View back;
    @BindView(R.id.tvTitle)
    TextView title;
    /**
     * Created here but bound to the activity in initViews, which must run before initCityPicker
     * shows it.
     */
    CityPickerView mCityPickerView = new CityPickerView();
    @BindView(R.id.llNickName)
    View llNickName;
    @BindView(R.id.tvNickName)
    TextView tvNickName;
    @BindView(R.id.llSex)
    View llSex;
    @BindView(R.id.tvSex)
    TextView tvSex;
    @BindView(R.id.llAddress)
    View llAddress;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.ivHead)
    CircleImageView ivHead;
    @BindView(R.id.tvSubmit)
    View tvSubmit;
    /**
     * Only created in submit, so handleEditSuccess relies on a submit having opened it.
     */
    LoadingDialog dialog;
    @BindView(R.id.tvPhone)
    TextView tvPhone;

    /**
     * These hold the values sent on submit. sex is the displayed text, which the model converts to
     * a code; address is province plus city, and addressa is the district.
     */
    private String sex;
    private String address;
    private String addressa;
    private String nickName;
    private String imgUrl;


    private SelectCallback callback = new SelectCallback() {
        @Override
        public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
            Log.i("imgPath", "=" + photos);
            List<String> imgPaths = new ArrayList<>();
            if (photos == null) return;
            for (int i = 0; i < photos.size(); i++) {
                imgPaths.add(photos.get(i).path);
            }
            String imgPath = imgPaths.get(0);
            Log.i("imgPath", "=" + imgPath);
            Glide.with(APP).load(imgPath).into(ivHead);
            File file = BitmapUtils.compressImage(BitmapUtils.getimage(imgPath), 0);
            files.add(file);
        }
    };
    /**
     * Avatar files waiting to be uploaded on the next submit; getPhoto clears the list so only the
     * latest pick is kept.
     */
    private List<File> files=new ArrayList<>();

    @Override
    protected EditProfilePresenter createPresenter() {
        return new EditProfilePresenter();
    }

    @Override
    protected void initViews() {
        title.setText("编辑个人资料");
        mCityPickerView.init(this);
        back.setOnClickListener(this);
        llNickName.setOnClickListener(this);
        llSex.setOnClickListener(this);
        llAddress.setOnClickListener(this);
        ivHead.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
        // Fills the form and the submit fields from the server.
        presenter.getUserInfo();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivLeft:
                finish();
                break;
            case R.id.llNickName:
                showEditNickNamePopup();
                break;
            case R.id.llSex:
                showSelectSexPopup();
                break;
            case R.id.llAddress:
                initCityPicker();
                break;
            case R.id.ivHead:
                getPhoto();
                break;
            case R.id.tvSubmit:
                submit();
                break;
        }
    }

    private void submit() {
        // A new dialog is made for every submit and stays open until handleEditSuccess ends it
        // with the success or failure animation.
        dialog = new LoadingDialog(this);
        dialog.setLoadingText("修改中")//显示loadingDialog显示的文字
                .setSuccessText("修改成功")  //显示在加载成功的动画上面
                .setFailedText("修改失败") //显示在加载失败的动画上面
                .setLoadSpeed(LoadingDialog.Speed.SPEED_TWO)//设置动画旋转的速率
                .show();
        // With no new avatar, the existing imgUrl is reused directly; otherwise the edit waits for
        // the upload to return a URL.
        if (files==null||files.isEmpty()){
            presenter.EditInfo(nickName, sex, address, addressa, imgUrl);
        } else {
            presenter.uploadHead(files);
        }
    }

    private void getPhoto(){
        //跳转图库选择照片
        files.clear();
        // Opens the system image picker with request code 101, and the chosen image comes back
        // through onActivityResult.
        Intent pickIntent = new Intent(Intent.ACTION_PICK);
        pickIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(pickIntent, 101);
    }



    /**
     * Resolves a content Uri to a file path by reading the media store DATA column. Returns null
     * for a null Uri, an empty cursor or a missing column.
     */
    private String getFileFromContentUri(Uri contentUri) {
        if (contentUri == null) {
            return null;
        }
        File file = null;
        String filePath = null;
        String[] filePathColumn = {MediaStore.MediaColumns.DATA};
        ContentResolver contentResolver = getContentResolver();
        Cursor cursor = contentResolver.query(contentUri, filePathColumn, null,
                null, null);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                    if (columnIndex >= 0) {
                        filePath = cursor.getString(columnIndex);
                    }
                }
            } finally {
                // Closing in finally releases the cursor even if reading the column throws.
                cursor.close();
            }
            if (!TextUtils.isEmpty(filePath)) {
               file = new File(filePath);
            }
        }
        return filePath;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Handles any returned intent; with a null intent or an unresolved path, files and the
        // avatar stay as they were.
        if (intent != null) {
            String uri = getFileFromContentUri(intent.getData());
            // 没有解析出文件路径时不处理
            if (TextUtils.isEmpty(uri)) {
                return;
            }
            //先把这张图片显示出来，用glide
            Glide.with(this).load(uri).into(ivHead);

            File file = new File(uri);
            // Added after getPhoto emptied the list, so files holds just this image for submit.
            files.add(file);
        }


    }

    private void initCityPicker() {
        // Starts the wheels at the given province, city and district, with all three wheels cyclic
        // and a custom row layout.
        CityConfig cityConfig = new CityConfig.Builder()
                .title("选择城市")
                .visibleItemsCount(5)
                .province("北京市")
                .city("北京市")
                .district("东城区")
                .provinceCyclic(true)
                .cityCyclic(true)
                .districtCyclic(true)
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
                //省份province 城市city 地区district

                StringBuilder s = new StringBuilder();
                StringBuilder ss = new StringBuilder();
                // Province and city form address, and the district alone forms addressa. For
                // province A, city B and district C, the label shows ABC, address is AB and
                // addressa is C; missing parts are skipped.
                if (province != null) {
                    s.append(province.getName());
                }

                if (city != null) {
                    s.append(city.getName());
                }
                if (district != null) {
                    ss.append(district.getName());
                }
                tvAddress.setText(String.format("%s", s.toString()+ss.toString()));
                address = String.format("%s", s.toString());
                addressa = String.format("%s", ss.toString());
            }

            @Override
            public void onCancel() {
                toast("取消");
            }
        });
        mCityPickerView.showCityPicker();
    }

    private void showSelectSexPopup(){
        SelectEditSexPopup selectSexPopup = new SelectEditSexPopup(this);
        BasePopupView popupView = new XPopup.Builder(this)
                .hasShadowBg(true)
                .asCustom(selectSexPopup);
        popupView.show();
        // The listener is attached after show; the chosen text both updates the label and becomes
        // the sex value sent on submit.
        selectSexPopup.setListener(sex -> {
            tvSex.setText(sex);
            this.sex = sex;
        });
    }

    private void showEditNickNamePopup(){
        EditNickNamePopup popup = new EditNickNamePopup(this);
        BasePopupView popupView = new XPopup.Builder(this)
                .hasShadowBg(true)
                .asCustom(popup);
        popupView.show();
        popup.setListener(name->{
            this.nickName = name;
            tvNickName.setText(name);
        });
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_edit_profile;
    }

    @Override
    public void handleUserInfoSuccess(UserBean userBean) {
        UserBean.LoginUserBean loginUser = userBean.getLoginUser();
        if (loginUser==null){
            return;
        }
        // The assignment inside setText stores the loaded nickname, so an unchanged name is still
        // sent on submit.
        tvNickName.setText(nickName = loginUser.getNickName());
        imgUrl = loginUser.getAvatar();
        RequestOptions options = new RequestOptions()
                .error(R.mipmap.shouyetu10)
                .placeholder(R.mipmap.shouyetu10);
        Glide.with(this).setDefaultRequestOptions(options).asBitmap().load(imgUrl).into(ivHead);
        // Server code "0" shows "男" and any other value shows "女", the inverse of the model's
        // conversion.
        tvSex.setText(sex="0".equals(loginUser.getSex())?"男":"女");
        String address1 = loginUser.getProvinceCityDistrict();
        // Empty parts are dropped: a null provinceCityDistrict with district X gives address "",
        // addressa X and the label X. If both parts are empty, the label shows the placeholder
        // "请选择".
        String address2 = (TextUtils.isEmpty(address1)?"":address1)+(TextUtils.isEmpty(loginUser.getDistrict())?"":loginUser.getDistrict());
        address = TextUtils.isEmpty(address1)?"":address1;
        addressa = !TextUtils.isEmpty(loginUser.getDistrict())? loginUser.getDistrict():"";
        tvAddress.setText(TextUtils.isEmpty(address2)?"请选择":address2);
        tvPhone.setText(loginUser.getPhonenumber());
    }

    @Override
    public void handleEditSuccess(int code) {
        // Only 200 counts as success; the presenter passes 201 for every failure.
        if (code==200){
            dialog.loadSuccess();
        } else {
            dialog.loadFailed();
        }
    }

    @Override
    public void handleUrlSuccess(List<String> url) {
        // The first uploaded URL becomes the avatar, and the profile edit, the second step of
        // submit, follows.
        imgUrl = url.get(0);
        presenter.EditInfo(nickName, sex, address, addressa, imgUrl);
    }

}
