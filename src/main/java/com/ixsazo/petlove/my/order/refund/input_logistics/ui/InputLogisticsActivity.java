/*
 * Screen where the user enters return shipping details for a refund: a tracking number (typed or
 * scanned), a phone number, a note and photos. Once the number field holds more than ten
 * characters, the screen asks the presenter for the carrier, and the first carrier returned fills
 * the company field. On submit the inputs are checked and stored in fields, and the chosen image
 * files are uploaded. Only when the URLs come back does handleUrlSuccess build the certificate
 * JSON and send the form, after which handleSuccess closes the screen. The files list must stay in
 * the same order as the image paths shown in the adapter.
 */
package com.ixsazo.petlove.my.order.refund.input_logistics.ui;

import android.Manifest;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.adopt.publish.ui.adapter.ImagePickerAdapter;
import com.ixsazo.petlove.adopt.publish.ui.dialog.ImagePreviewDialog;
import com.ixsazo.petlove.adopt.publish_next.model.bean.UploadImgsBean1;
import com.ixsazo.petlove.base.BaseActivity;
import com.ixsazo.petlove.my.order.refund.input_logistics.model.bean.LogisticsBean;
import com.ixsazo.petlove.my.order.refund.input_logistics.presenter.InputLogisticsPresenter;
import com.ixsazo.petlove.utils.ValidateUtil;
import com.ixsazo.petlove.utils.phonea.MatisseUtils;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.common.Constant;
import com.zhihu.matisse.Matisse;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 填写退货单
 */
public class InputLogisticsActivity extends BaseActivity<IInputLogisticsView, InputLogisticsPresenter> implements IInputLogisticsView, View.OnClickListener {

    @BindView(R.id.ivLeft)
    View back;
    @BindView(R.id.tvTitle)
    TextView title;

    @BindView(R.id.etNumber)
    EditText etNumber;
    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.etExplain)
    EditText etExplain;

    @BindView(R.id.rvImgs)
    RecyclerView rvImgs;
    private ImagePickerAdapter imgAdapter;
    private final int REQUEST_CODE = 200;

    @BindView(R.id.tvSubmit)
    View tvSubmit;

    @BindView(R.id.ivScan)
    View ivScan;
    @BindView(R.id.tvCompany)
    TextView tvCompany;
    /**
     * Request code for the scanner activity, matched again in onActivityResult.
     */
    private final int SCAN_CODE = 101;

    /**
     * id comes from the launching intent, number, phone and explain are captured on the submit
     * tap, and company comes from the carrier lookup; all are read later in handleUrlSuccess.
     * company stays null if no lookup has succeeded.
     */
    private String id, number, phone, explain, company;
    private List<String> imgPaths = new ArrayList<>();
    private ArrayList<Photo> resultPhotos = new ArrayList<>();
    /**
     * Kept index-aligned with imgPaths: file i is the image at adapter position i, and it is
     * paired with the i-th uploaded URL.
     */
    private List<File> files = new ArrayList<>();

    @Override
    protected InputLogisticsPresenter createPresenter() {
        return new InputLogisticsPresenter();
    }

    @Override
    protected void initViews() {
        // Without an "id" extra, id stays null and is sent that way.
        Intent intent = getIntent();
        if (intent != null) {
            id = intent.getStringExtra("id");
        }
        back.setOnClickListener(this);
        title.setText("填写退货物流");
        tvSubmit.setOnClickListener(this);
        ivScan.setOnClickListener(this);
        initAddImageAdapter();
        etNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires on every edit once the text is longer than ten characters, so typing an
                // 11th and then a 12th character sends two lookups. A scanned code written through
                // setText triggers it too.
                if (s != null && s.length() > 10) {
                    presenter.getCompany(s.toString());
                }
            }
        });
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_input_logistics;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivLeft:
                finish();
                break;
            case R.id.tvSubmit:
                // Checks run in order and stop at the first failure: first an empty number, then a
                // phone that ValidateUtil rejects. The note may be empty.
                number = etNumber.getText().toString().trim();
                if (TextUtils.isEmpty(number)) {
                    toast("请填写物流单号");
                    return;
                }
                phone = etPhone.getText().toString().trim();
                if (!ValidateUtil.isMobiolePhoneNumber(phone)) {
                    toast("手机号码格式有误");
                    return;
                }
                explain = etExplain.getText().toString().trim();
                // The upload comes first; the form itself is sent from handleUrlSuccess once the
                // URLs arrive.
                presenter.uploadImgs(files);
                break;
            case R.id.ivScan:
                // The scanned text is written into the number field in onActivityResult.
                startActivityForResult(new Intent(APP, CaptureActivity.class), SCAN_CODE);
                break;
        }
    }

    private void initAddImageAdapter() {
        imgAdapter = new ImagePickerAdapter(this, new ArrayList<>(), false, 3, 3);
        rvImgs.setAdapter(imgAdapter);
        imgAdapter.setListener(new ImagePickerAdapter.OnClickListener() {
            @Override
            public void onDelete(View view, ImagePickerAdapter adapter, String data, int position) {
                // Removes the path from the adapter and the file at the same position, which keeps
                // the two lists aligned.
                adapter.getData().remove(data);
                adapter.notifyDataSetChanged();
                files.remove(position);
            }

            // Opening the picker first requires the camera permission.
            @Override
            public void onAdd(View view, ImagePickerAdapter adapter) {
                //选择图片
                getPermission();
            }

            @Override
            public void onPreview(View view, List<String> data, int position) {
                new ImagePreviewDialog(InputLogisticsActivity.this, data, position).show();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case SCAN_CODE:
                if (resultCode == RESULT_OK && data != null) {
                    etNumber.setText(data.getStringExtra(Constant.CODED_CONTENT));
                }
                break;
            // The picker result replaces the previous selection entirely rather than adding to it,
            // and files is rebuilt from the new paths in the same order.
            case 100:
                if (resultCode == RESULT_OK) {
                    imgPaths.clear();
                    files.clear();
                    imgPaths = Matisse.obtainPathResult(data);
                    imgAdapter.setData(imgPaths);
                    for (int i = 0; i < imgPaths.size(); i++) {
                        String path = imgPaths.get(i);
                        File file = new File(path);
                        files.add(file);
                    }
                }
                break;
        }
    }


    /**
     * Only the camera permission is checked before the picker opens.
     */
    private String[] permissions = new String[]{Manifest.permission.CAMERA};

    private void getPermission() {
        if (EasyPermissions.hasPermissions(this, permissions)) {
            getPhoto();
        } else {
            // When the permission is missing, a request is made with code 1, and this call does
            // not open the picker.
            EasyPermissions.requestPermissions(this, "需要获取您的照相使用权限",
                    1, permissions);
        }
    }

    private void getPhoto() {
        // 这里是已经拿到授权要进行的操作
        MatisseUtils.choose3Image(this);
    }

    @Override
    public void handleCompany(LogisticsBean company) {
        // Only the first carrier is used; with a null or empty list, the text field and company
        // keep their earlier values.
        List<LogisticsBean.ShippersBean> shippers = company.getShippers();
        if (shippers != null && !shippers.isEmpty()) {
            this.company = shippers.get(0).getShipperName();
            tvCompany.setText(this.company);
        }
    }

    @Override
    public void handleUrlSuccess(List<String> url) {
        List<UploadImgsBean1> uploadImgsList = new ArrayList<>();
        // Pairs the i-th URL with the name of the i-th chosen file. The reply must list URLs in
        // upload order and must not hold more URLs than there are files, or files.get throws.
        for (int i = 0; i < url.size(); i++) {
            UploadImgsBean1 bean = new UploadImgsBean1();
            bean.setName(files.get(i).getName());
            bean.setUrl(url.get(i));
            uploadImgsList.add(bean);
        }
        // Argument order maps company to logisticsCompany, the JSON list to returnCertificate and
        // number to shipmentNumber.
        presenter.submit(id, company, new Gson().toJson(uploadImgsList), number, phone, explain);
    }

    @Override
    public void handleSuccess() {
        toast("提交成功");
        finish();
    }
}
