/*
 * Collects a name, an ID number, a phone number and photos of both sides of an ID card, then runs
 * a chained upload, check and submit through the presenter. submit validates the fields and
 * uploads the front image. handleUrlSuccess stores each returned URL, first uploading the back
 * image and then asking for a check of the front. handleCheckResult compares the front's
 * recognised number and name with the typed ones, checks the back, and finally submits. Photo
 * picking sets flag and targetView before the picker opens, so that onActivityResult knows which
 * side the chosen file belongs to.
 */
package com.ixsazo.petlove.my.settle.pet.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.adopt.certification.model.bean.CheckCardBean;
import com.ixsazo.petlove.base.BaseActivity;
import com.ixsazo.petlove.my.settle.pet.presenter.ApplyPetSettlePresenter;
import com.ixsazo.petlove.my.settle.pet.ui.IApplyPetSettleView;
import com.ixsazo.petlove.utils.SPUtils;
import com.ixsazo.petlove.utils.ValidateUtil;
import com.ixsazo.petlove.utils.phonea.MatisseUtils;
import com.zhihu.matisse.Matisse;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class ApplyPetSettleInActivity extends BaseActivity<IApplyPetSettleView, ApplyPetSettlePresenter> implements IApplyPetSettleView, View.OnClickListener, EasyPermissions.PermissionCallbacks {
    @BindView(R.id.ivLeft)
    View back;
    @BindView(R.id.tvTitle)
    TextView title;
    @BindView(R.id.tvSubmit)
    View tvSubmit;
    @BindView(R.id.ivZheng)
    ImageView ivZheng;
    @BindView(R.id.ivFan)
    ImageView ivFan;
    @BindView(R.id.etName)
    EditText etName;
    @BindView(R.id.etIdCard)
    EditText etIdCard;
    @BindView(R.id.etPhone)
    EditText etPhone;
    /**
     * Preview view for the side being picked. It is set on tap and read in onActivityResult.
     */
    private ImageView targetView;
    private final int CAMERA_CODE = 100;
    private final int ALBUM_CODE = 200;
    private Uri mImageUri;
    /**
     * Temp file given to the camera as its output target. It is used as the fallback path when the
     * result carries no picked path.
     */
    private File mPhotoFile;
    private File frontFile;
    private File backFile;
    /**
     * Server URLs of the uploaded sides. An empty zhengImg means the front has not been uploaded
     * yet in the current submit, which is how handleUrlSuccess tells the two replies apart.
     */
    private String zhengImg = "";
    private String fanImg = "";
    /**
     * 0 while picking the front side, 1 while picking the back side.
     */
    private int flag;
    /**
     * Snapshot of the form taken in submit and later compared and sent by handleCheckResult, so
     * edits made after tapping submit do not reach the check.
     */
    private String name;
    private String userId;
    private String idCard;
    private String phone;

    @Override
    protected ApplyPetSettlePresenter createPresenter() {
        return new ApplyPetSettlePresenter();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_apply_pet_help;
    }

    @Override
    protected void initViews() {
        title.setText("提交资料");
        back.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
        ivZheng.setOnClickListener(this);
        ivFan.setOnClickListener(this);
        userId = SPUtils.getInstance().getString("APP_USER_ID", "");
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivLeft:
                finish();
                break;
            case R.id.tvSubmit:
                submit();
                break;
            case R.id.ivZheng:
                flag = 0;
                targetView = (ImageView) v;
                showSelectCameraPopup();
                break;
            case R.id.ivFan:
                flag = 1;
                targetView = (ImageView) v;
                showSelectCameraPopup();
                break;
        }
    }

    private void submit() {

        name = etName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            toast("请输入您的真实姓名");
            return;
        }
        idCard = etIdCard.getText().toString().trim();
        if (TextUtils.isEmpty(idCard)) {
            toast("请输入您的身份证号码");
            return;
        }
        phone = etPhone.getText().toString().trim();
        // The phone must pass the mobile format check, while the name and ID number only need to
        // be non-blank here. The ID number is compared with the card photo later.
        if (!ValidateUtil.isMobiolePhoneNumber(phone)) {
            toast("手机号码格式有误");
            return;
        }
        if (frontFile == null) {
            toast("请添加身份证正面照片");
            return;
        }
        if (backFile == null) {
            toast("请添加身份证反面");
            return;
        }
        // every submit uploads the front side first, then the back side
        zhengImg = "";
        // Both URLs must be cleared here. handleUrlSuccess treats the next reply as the front only
        // while zhengImg is empty, so a value left from an earlier submit would put the front URL
        // into fanImg.
        fanImg = "";
        presenter.uploadImg(frontFile);
    }

    //选择相机还是相册
    private void showSelectCameraPopup() {
        getPermission();
    }

    private String[] permissions = {Manifest.permission.CAMERA};

    private void getPermission() {
        // If CAMERA is already granted, the picker opens directly. Otherwise the request result
        // comes back through onRequestPermissionsResult into onPermissionsGranted or
        // onPermissionsDenied, using request code 1.
        if (EasyPermissions.hasPermissions(this, permissions)) {
            getPhoto();
        } else {
            EasyPermissions.requestPermissions(this, "需要获取您的照相使用权限", 1, permissions);
        }
    }

    private void getPhoto() {
        MatisseUtils.LeafletImage(this);
    }

    private void takePhoto() {
        //调用系统相机
        Intent intentCamera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        //设置图片输出地址

        if (intentCamera.resolveActivity(getPackageManager()) != null) {
            File file = null;
            file = createImageFile();
            // A null file from a failed temp file creation means the camera is not started.
            if (file != null) {
                mPhotoFile = file;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//解决android 7.0以上版本不能使用Uri.fromFile报异常的问题
                    // The authority string must match the FileProvider declared for the app, or
                    // getUriForFile fails.
                    mImageUri = FileProvider.getUriForFile(this, "com.ixsazo.petlove.fileprovider", file);
                } else {//Android7.0 以下
                    mImageUri = Uri.fromFile(file);
                }
                intentCamera.putExtra(MediaStore.EXTRA_OUTPUT, mImageUri);
                startActivityForResult(intentCamera, CAMERA_CODE);
            }
        }
    }

    private File createImageFile() {
        // The file name is JPEG_ followed by the yyyyMMdd_HHmmss pattern and an underscore.
        // File.createTempFile then adds a unique part before .jpg, so two shots in the same second
        // still get separate files.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = null;
        try {
            // On an IOException the stack trace is printed and null is returned.
            image = File.createTempFile(imageFileName, ".jpg", storageDir);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return image;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled pick leaves the earlier file and preview in place.
        if (requestCode == CAMERA_CODE && resultCode == RESULT_OK) {
            // A Matisse result path, when present, takes priority over the camera's output file.
            List<String> path = data == null ? null : Matisse.obtainPathResult(data);
            String picked = path != null && !path.isEmpty() ? path.get(0)
                    : mPhotoFile != null ? mPhotoFile.getAbsolutePath() : null;
            if (picked == null) {
                return;
            }
            Glide.with(this).load(picked).into(targetView);
            // flag decides which file field the picked image fills. The preview has already been
            // loaded into targetView above.
            if (flag == 0) {
                frontFile = new File(picked);
            }
            if (flag == 1) {
                backFile = new File(picked);
            }
        }
    }

    @Override
    public void handleUrlSuccess(List<String> url) {

        // The first reply of a submit is kept as the front URL and starts the back upload. The
        // second reply is kept as the back URL and starts the front check.
        if (zhengImg.equals("")) {
            zhengImg = url.get(0);
            Log.i("fanImg", "===" + zhengImg);
            presenter.uploadImg(backFile);
        } else {
            fanImg = url.get(0);
            Log.i("fanImg", "===" + fanImg);

            presenter.checkPhoto(zhengImg, "face", true);
        }

    }

    @Override
    public void handleSuccess() {
        dismissLoading();
        toast("提交成功！");
        // With reason "1", ApplyResultActivity shows its wait icon and hides the apply-again
        // button.
        startActivity(new Intent(APP, ApplyResultActivity.class).putExtra("reason", "1"));
        finish();
    }

    @Override
    public void handleCheckResult(CheckCardBean bean, boolean frontSuccess) {
        if (frontSuccess) {
            // Either mismatch ends the chain with loading dismissed. The back side is checked only
            // after both values match.
            if (!idCard.equals(bean.getNum()) || !name.equals(bean.getName())) {
                dismissLoading();
                toast("身份证照片与填写信息不符合，请确认信息再提交");
                return;
            }
            presenter.checkPhoto(fanImg, "back", false);
        }

        // A back-side result goes straight to submit with both stored URLs.
        if (!frontSuccess) {
            presenter.submit(name, idCard, phone, zhengImg, fanImg, userId);
        }


    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // A grant from the request dialog starts the system camera with a temp output file.
        takePhoto();
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        toast("请同意相关权限");
    }

}
