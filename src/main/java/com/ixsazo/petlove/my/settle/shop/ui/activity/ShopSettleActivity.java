/*
 * Collects a shop or supplier settlement application made of four text fields and four or five
 * photos, each photo chosen through the camera or an image picker after the camera permission is
 * checked. On submit, the fields and photo files are validated, then the photos are uploaded one
 * by one, with each returned URL starting the next upload. After the last upload, the ID card
 * front and back are checked in turn, and then the application is sent. The state shared along
 * this chain is the flag and view pair naming the photo slot being filled, the file slots, and the
 * URL strings, whose emptiness marks progress.
 */
package com.ixsazo.petlove.my.settle.shop.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.adopt.certification.model.bean.CheckCardBean;
import com.ixsazo.petlove.base.BaseActivity;
import com.ixsazo.petlove.my.settle.pet.ui.activity.ApplyResultActivity;
import com.ixsazo.petlove.my.settle.shop.presenter.ShopSettlePresenter;
import com.ixsazo.petlove.my.settle.shop.ui.IShopSettleView;
import com.ixsazo.petlove.utils.ValidateUtil;
import com.ixsazo.petlove.utils.phonea.MatisseUtils;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;
import com.zhihu.matisse.Matisse;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Serves as its own IShopSettleView, click listener and permission callback target, so every
 * result lands back in this instance.
 */
public class ShopSettleActivity extends BaseActivity<IShopSettleView, ShopSettlePresenter> implements IShopSettleView, View.OnClickListener, EasyPermissions.PermissionCallbacks {

    @BindView(R.id.ivLeft)
    View back;

    @BindView(R.id.tvTitle)
    TextView title;

    @BindView(R.id.ivZheng)
    ImageView ivZheng;

    @BindView(R.id.ivFan)
    ImageView ivFan;

    @BindView(R.id.ivBusiness)
    ImageView ivBusiness;

    @BindView(R.id.ivProduct)
    ImageView ivProduct;

    @BindView(R.id.ivLiving)
    ImageView ivLiving;

    @BindView(R.id.etShopName)
    EditText etShopName;

    @BindView(R.id.etUserName)
    EditText etUserName;

    @BindView(R.id.etIdCard)
    EditText etIdCard;

    @BindView(R.id.etPhone)
    EditText etPhone;

    @BindView(R.id.tvSubmit)
    View tvSubmit;
    /**
     * Wraps the living-photo picker; hidden when applicationType is "1".
     */
    @BindView(R.id.layout_huoti)
    LinearLayout layout_huoti;


    LoadingDialog dialog;

    /**
     * Request code for the camera intent, and the only code onActivityResult acts on.
     */
    private final int CAMERA_CODE = 100;
    private final int ALBUM_CODE = 200;


    private Uri mImageUri;
    /**
     * Holds the absolute path of the file handed to the camera, used as a fallback when the result
     * carries no picked paths.
     */
    private String mPhotoPath;
    /**
     * The file slots match flag values 0 to 4. A null slot blocks submission, except file4 for
     * supplier applications.
     */
    private File file0;//身份证正面
    private File file1;//身份证反面
    private File file2;//营业执照
    private File file3;//产品经营许可证
    private File file4;//活体经营许可证
    /**
     * The ImageView that received the last photo click; onActivityResult loads the chosen picture
     * into it.
     */
    private ImageView view;//当前选中的控件

    /**
     * Set before the picker opens: 0 front, 1 back, 2 business licence, 3 product licence, 4
     * living photo.
     */
    private int flag;//标记当前上传的是哪张图片

    /**
     * Server URLs of the uploaded photos. An empty string means that photo has not been uploaded
     * yet in the current submission, and handleUrlSuccess tests exactly that to choose its next
     * step.
     */
    private String zheng = "";
    private String fan = "";
    private String yingye = "";
    private String product = "";
    private String living = "";

    /**
     * Copied from the inputs on submit and reused later by handleCheckResult and by the final
     * addShop call.
     */
    private String shopName;
    private String name;
    private String idCard;
    private String phone;
    /**
     * applicationType from the launching intent; "1" selects the supplier flow.
     */
    private String typea;


    @Override
    protected ShopSettlePresenter createPresenter() {
        return new ShopSettlePresenter();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_shop_settle;
    }

    @Override
    protected void initViews() {
        // The intent must carry applicationType, because equals is called on the returned value.
        typea = getIntent().getStringExtra("applicationType");
        if (typea.equals("1")) {
            title.setText("供货商入驻");
            layout_huoti.setVisibility(View.GONE);
        } else {
            title.setText("商户入驻");
        }
        back.setOnClickListener(this);
        ivZheng.setOnClickListener(this);
        ivFan.setOnClickListener(this);
        ivBusiness.setOnClickListener(this);
        ivProduct.setOnClickListener(this);
        ivLiving.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivLeft:
                finish();
                break;

            // Each photo case records its slot and target view before asking for the permission,
            // because the picture arrives later in onActivityResult.
            case R.id.ivZheng:
                flag = 0;
                view = (ImageView) v;
                showSelectCameraPopup();
                break;

            case R.id.ivFan:
                flag = 1;
                view = (ImageView) v;
                showSelectCameraPopup();
                break;

            case R.id.ivBusiness:
                flag = 2;
                view = (ImageView) v;
                showSelectCameraPopup();
                break;

            case R.id.ivProduct:
                flag = 3;
                view = (ImageView) v;
                showSelectCameraPopup();
                break;

            case R.id.ivLiving:
                flag = 4;
                view = (ImageView) v;
                showSelectCameraPopup();
                break;

            case R.id.tvSubmit:
                // Checks run in screen order and stop at the first failure, so only one toast
                // shows.
                shopName = etShopName.getText().toString().trim();
                if (TextUtils.isEmpty(shopName)) {
                    toast("请输入店铺名称");
                    return;
                }
                name = etUserName.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    toast("请输入店铺法人");
                    return;
                }
                idCard = etIdCard.getText().toString().trim();
                if (TextUtils.isEmpty(idCard)) {
                    toast("请输入身份证号");
                    return;
                }
                phone = etPhone.getText().toString().trim();
                if (!ValidateUtil.isMobiolePhoneNumber(phone)) {
                    toast("手机号码格式有误");
                    return;
                }
                if (file0 == null) {
                    toast("身份证正面照片不能为空");
                    return;
                }
                if (file1 == null) {
                    toast("身份证反面照片不能为空");
                    return;
                }
                if (file2 == null) {
                    toast("营业执照照片不能为空");
                    return;
                }
                if (file3 == null) {
                    toast("产品经营许可证照片不能为空");
                    return;
                }
                // Only non-supplier applications require the living photo, matching the layout
                // hidden in initViews.
                if (!typea.equals("1")) {
                    if (file4 == null) {
                        toast("活体经营许可证不能为空");
                        return;
                    }
                }
                // Clearing the URLs restarts the upload chain from the front photo. Without it, a
                // second submit after a full run would find no empty slot in handleUrlSuccess and
                // stop after the first upload.
                zheng = fan = yingye = product = living = "";
                // Only the front photo is sent here; the rest follow one at a time from
                // handleUrlSuccess.
                presenter.uploadImg(file0);

                break;
        }
    }

    /**
     * 申请相机权限后选择图片
     */
    private void showSelectCameraPopup() {

        getPermission();


    }


    /**
     * Only the camera permission is requested, under request code 1.
     */
    String[] permissions = new String[]{Manifest.permission.CAMERA};

    private void getPermission() {
        // If the permission is already held, the image picker opens directly; if it has to be
        // requested, onPermissionsGranted opens the camera instead.
        if (EasyPermissions.hasPermissions(this, permissions)) {
            getPhoto();
        } else {
            EasyPermissions.requestPermissions(this, "需要获取您的照相使用权限", 1, permissions);
        }
    }

    private void getPhoto() {
        //选择图片
        MatisseUtils.LeafletImage(this);
    }


    /**
     * 打开相机拍照
     */
    private void takePhoto() {
        //跳转到照相的页面
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        //判断有没有相机
        if (intent.resolveActivity(getPackageManager()) != null) {
            //创建存放图片的文件
            File photoFile = createImageFile();
            // createImageFile returns null when the file cannot be created, and then nothing is
            // launched.
            if (photoFile != null) {
                //使用uri将文件指过去
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    mImageUri = FileProvider.getUriForFile(this,
                            "com.ixsazo.petlove.fileprovider", photoFile);
                } else {
                    mImageUri = Uri.fromFile(photoFile);
                }
                intent.putExtra(MediaStore.EXTRA_OUTPUT, mImageUri);
                // Kept because the camera writes to EXTRA_OUTPUT and may return no path in its
                // result.
                mPhotoPath = photoFile.getAbsolutePath();
                startActivityForResult(intent, CAMERA_CODE);
            }
        }
    }

    /**
     * 创建图片文件
     *
     * @return
     */
    private File createImageFile() {
        // Builds a prefix of JPEG_, a 15-character yyyyMMdd_HHmmss timestamp and an underscore.
        // createTempFile adds a unique part and .jpg inside the app's external pictures directory.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = null;
        try {
            image = File.createTempFile(imageFileName, ".jpg", storageDir);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return image;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Other request codes and cancelled results are ignored.
        if (requestCode == CAMERA_CODE && resultCode == RESULT_OK) {
            List<String> list = new ArrayList<>();
            //拿到用户选中的图片地址
            if (data != null) {
                list = Matisse.obtainPathResult(data);
            }

            // A picked path wins: if data yields at least one path, the first is used. With no
            // data or an empty list, for example after the camera wrote to EXTRA_OUTPUT, the saved
            // mPhotoPath is used.
            String path = list != null && !list.isEmpty() ? list.get(0) : mPhotoPath;
            Glide.with(this).load(path).into(view);
            // flag picks the slot, and picking again for the same slot replaces the earlier file.
            if (flag == 0) {
                file0 = new File(path);

            }
            if (flag == 1) {
                file1 = new File(path);
            }
            if (flag == 2) {
                file2 = new File(path);
            }
            if (flag == 3) {
                file3 = new File(path);
            }
            if (flag == 4) {
                file4 = new File(path);
            }

        }


    }

    /**
     * Called once for each successful upload: the first empty URL slot takes list.get(0) and the
     * next file is sent. For a supplier ("1"), the fourth URL starts the front check; for other
     * types, the fifth does. Example: a merchant's five uploads fill zheng, fan, yingye, product
     * and living in that order, and only then does checkPhoto(zheng, "face", true) run.
     */
    @Override
    public void handleUrlSuccess(List<String> list) {
        if (typea.equals("1")) {
            if (zheng.equals("")) {
                zheng = list.get(0);
                presenter.uploadImg(file1);
            } else if (fan.equals("")) {
                fan = list.get(0);
                presenter.uploadImg(file2);
            } else if (yingye.equals("")) {
                yingye = list.get(0);
                presenter.uploadImg(file3);
            } else if (product.equals("")) {

                product = list.get(0);
                presenter.checkPhoto(zheng, "face", true);
            }
        } else {
            if (zheng.equals("")) {
                zheng = list.get(0);
                presenter.uploadImg(file1);
            } else if (fan.equals("")) {
                fan = list.get(0);
                presenter.uploadImg(file2);
            } else if (yingye.equals("")) {
                yingye = list.get(0);
                presenter.uploadImg(file3);
            } else if (product.equals("")) {
                product = list.get(0);
                presenter.uploadImg(file4);
            } else if (living.equals("")) {

                living = list.get(0);
                presenter.checkPhoto(zheng, "face", true);
            }
        }

    }

    @Override
    public void handleSettleSuccess() {
        toast("提交成功！");
        dismissLoading();
        // Opens ApplyResultActivity with reason "1", then closes this screen so back does not
        // return to the form.
        startActivity(new Intent(APP, ApplyResultActivity.class).putExtra("reason", "1"));
        finish();
    }

    /**
     * The front result is compared with the typed ID number and legal person, and any mismatch
     * stops the chain. A match starts the back check, and the back result (isFront false) submits
     * everything collected.
     */
    @Override
    public void handleCheckResult(CheckCardBean data, boolean isFront) {
        if (isFront) {
            //校验身份证正面信息与填写的姓名、身份证号是否一致
            if (!idCard.equals(data.getNum()) || !name.equals(data.getName())) {
                toast("身份证照片与填写信息不符合，请确认信息再提交");
                return;
            }
            presenter.checkPhoto(fan, "back", false);
        }
        if (!isFront) {
            //验证反面身份证成功
            presenter.addShop(shopName, name, idCard, phone, zheng, fan, yingye, product, living, typea);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //将结果转发给EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);

    }


    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Reached only after a request was granted, so a first-time grant opens the camera rather
        // than the picker.
        takePhoto();
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        toast("请同意相关权限");
    }
}
