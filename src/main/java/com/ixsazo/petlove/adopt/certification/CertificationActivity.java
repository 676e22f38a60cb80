/*
 * Collects real-name verification data: name, ID number, phone and photos of both sides of the ID
 * card. A photo pick checks the camera permission, opens the picker and, in onActivityResult,
 * stores the file for the side chosen by flag. After submit validates the inputs, presenter
 * callbacks run in a fixed order: upload the front, upload the back, check the front against the
 * typed name and number, check the back, then submit. handleSubmit records the verified state and
 * closes the screen.
 */
package com.ixsazo.petlove.adopt.certification;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.adopt.certification.model.bean.CheckCardBean;
import com.ixsazo.petlove.adopt.certification.presenter.CertificationPresenter;
import com.ixsazo.petlove.adopt.certification.ui.ICertificationView;
import com.ixsazo.petlove.base.BaseActivity;
import com.ixsazo.petlove.utils.SPUtils;
import com.ixsazo.petlove.utils.ValidateUtil;
import com.ixsazo.petlove.utils.phonea.MatisseUtils;
import com.zhihu.matisse.Matisse;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class CertificationActivity extends BaseActivity<ICertificationView, CertificationPresenter> implements ICertificationView, View.OnClickListener {
    @BindView(R.id.ivLeft)
    View back;
    @BindView(R.id.tvTitle)
    TextView title;
    @BindView(R.id.tvSubmit)
    View tvSubmit;
    @BindView(R.id.etName)
    EditText etName;
    @BindView(R.id.etCard)
    EditText etCard;
    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.ivFan)
    ImageView ivFan;
    @BindView(R.id.ivZheng)
    ImageView ivZheng;

    private File file;
    private ArrayList<String> imgPaths = new ArrayList<>();
    /**
     * Set just before the picker opens and read when its result arrives, so it names the side
     * whose image view and file receive the picked photo.
     */
    private int flag;//0=反  1=正
    /**
     * Only the camera permission is requested before the picker opens.
     */
    private String[] permissions = new String[]{android.Manifest.permission.CAMERA};
    private File zhengFile, fanFile;
    /**
     * Hold the uploaded URLs of the front and back photos; submit clears both before each upload
     * chain starts.
     */
    private String zhengImg = "", fanImg = "";
    private String userid;
    private String name, card, phone;
    /**
     * Become true once a photo for that side has been picked and are never reset, so submit checks
     * these rather than the file fields.
     */
    private boolean zhengFlag, fanFlag;
    private boolean isCertification;

    @Override
    protected CertificationPresenter createPresenter() {
        return new CertificationPresenter();
    }

    @Override
    protected void initViews() {
        title.setText("实名认证");
        back.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
        ivFan.setOnClickListener(this);
        ivZheng.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivLeft:
                finish();
                break;
            case R.id.ivFan:
                flag = 0;
                getPermission();
                break;
            case R.id.ivZheng:
                flag = 1;
                getPermission();
                break;
            case R.id.tvSubmit:
                submit();
                break;
        }
    }

    /**
     * Checks run in order and stop at the first failure with a toast: empty name, empty ID number,
     * a phone rejected by ValidateUtil, missing front photo, missing back photo. The typed name
     * and number are kept in fields because handleCheckResult later compares them with the
     * recognised card data.
     */
    private void submit() {
        name = etName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            toast("请输入您的真实姓名");
            return;
        }
        card = etCard.getText().toString().trim();
        if (TextUtils.isEmpty(card)) {
            toast("请输入您的身份证号");
            return;
        }
        phone = etPhone.getText().toString().trim();
        if (!ValidateUtil.isMobiolePhoneNumber(phone)) {
            toast("手机号码格式有误");
            return;
        }
        if (!zhengFlag) {
            toast("请上传身份证人物面照片");
            return;
        }
        if (!fanFlag) {
            toast("请上传身份证国徽面照片");
            return;
        }
        // Starts the chain with the front photo's upload; handleUrlSuccess continues it.
        zhengImg = "";
        fanImg = "";
        presenter.uploadFile(zhengFile);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result with request code 100 and RESULT_OK is handled, so a cancelled pick leaves
        // both photos as they were.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            // Only the first picked path is read, and a later pick for the same side replaces the
            // earlier file and preview.
            String path = Matisse.obtainPathResult(data).get(0);
            if (flag == 0) {
                Glide.with(this).load(path).into(ivFan);
                fanFile = new File(path);
                fanFlag = true;
            }
            if (flag == 1) {
                Glide.with(this).load(path).into(ivZheng);
                zhengFile = new File(path);
                zhengFlag = true;
            }

        }
    }

    /**
     * With the camera permission already granted, the picker opens at once. Otherwise a request
     * with code 1 is made and the picker is not opened from here.
     */
    private void getPermission() {
        if (EasyPermissions.hasPermissions(this, permissions)) {
            getPhoto();
        } else {
            EasyPermissions.requestPermissions(this, "需要获取您的照相使用权限", 1, permissions);
        }
    }

    private void getPhoto() {
        MatisseUtils.LeafletImage(this);
    }

    /**
     * Runs once per upload and reads only url.get(0). An empty zhengImg marks the first result,
     * which is stored before fanFile is uploaded. The second result fills fanImg and starts the
     * face check.
     */
    @Override
    public void handleUrlSuccess(List<String> url) {
        if (zhengImg.equals("")) {
            zhengImg = url.get(0);
            presenter.uploadFile(fanFile);
        } else {
            fanImg = url.get(0);
            presenter.checkPhoto(zhengImg, "face", true);
        }
    }


    /**
     * isService true marks the front-side result. The recognised number and name must equal the
     * typed card and name exactly, or a toast ends the chain. A match starts the back check with
     * false, and that result sends all five values to presenter.submit.
     */
    @Override
    public void handleCheckResult(CheckCardBean bean, boolean isService) {
        if (isService) { //如果是正面
            if (!card.equals(bean.getNum()) || !name.equals(bean.getName())) {
                toast("身份证照片与填写信息不符合，请确认信息再提交");
                return;
            }
            presenter.checkPhoto(fanImg, "back", false);
        }
        if (!isService) {//如果是反面
            presenter.submit(name, card, phone, zhengImg, fanImg);
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_certification;
    }

    /**
     * Saves true under the CERTIFICATION key in SPUtils, hides the loading indicator, shows a
     * success toast and closes the screen.
     */
    @Override
    public void handleSubmit() {
        SPUtils.getInstance().putBoolean("CERTIFICATION", true);
        dismissLoading();
        toast("认证成功！");
        finish();
    }
}
