/*
 * Feedback screen where the user picks a category, types content and an optional phone number,
 * attaches up to three pictures, then taps the title bar's right button to send. Without local
 * files the form is submitted at once; with files they are uploaded first, and handleUrlSuccess
 * turns the returned URLs into a JSON list of name and URL pairs before submitting. The loading
 * dialog created in submit is shared by the callbacks, which close it as success or failure, and
 * handleSuccess also finishes the screen. imgPaths feeds the picker grid, while files holds only
 * the local paths for upload.
 */
package com.ixsazo.petlove.my.feedback.ui;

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
import com.ixsazo.petlove.common.Common;
import com.ixsazo.petlove.my.feedback.presenter.FeedbackPresenter;
import com.ixsazo.petlove.utils.phonea.MatisseUtils;
import com.ixsazo.petlove.widget.XRadioGroup;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;
import com.zhihu.matisse.Matisse;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import pub.devrel.easypermissions.EasyPermissions;

public class FeedbackActivity extends BaseActivity<IFeedbackView, FeedbackPresenter> implements IFeedbackView, View.OnClickListener {
    @BindView(R.id.ivLeft)
    View back;
    @BindView(R.id.tvTitle)
    TextView title;
    @BindView(R.id.tvRight)
    TextView right;
    @BindView(R.id.rvImgs)
    RecyclerView rvImgs;
    @BindView(R.id.llInput)
    View llInput;
    @BindView(R.id.etContent)
    EditText etContent;
    @BindView(R.id.tvNumber)
    TextView tvNumber;

    @BindView(R.id.rg)
    XRadioGroup rg;
    @BindView(R.id.etPhone)
    EditText etPhone;

    private final int REQUEST_CODE = 200;

    private ArrayList<Photo> resultPhotos = new ArrayList<>();

    /**
     * Only the camera permission is checked before opening the picker.
     */
    private String[] permissions = new String[]{Manifest.permission.CAMERA};

    private ArrayList<String> imgPaths;
    private ImagePickerAdapter imgAdapter;

    private String phone;
    /**
     * Stays null until a category is checked, and is then sent as is.
     */
    private String label;
    private String content;

    @Override
    protected FeedbackPresenter createPresenter() {
        return new FeedbackPresenter();
    }

    @Override
    protected void initViews() {
        title.setText("用户反馈");

        back.setOnClickListener(this);
        right.setVisibility(View.VISIBLE);
        right.setText("提交");
        right.setOnClickListener(this);

        imgPaths = new ArrayList<>();

        Common.setClipViewCornerRadius(llInput, 20);
        initAddImageAdapter();
        initEdit();


        rg.setOnCheckedChangeListener(new XRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(XRadioGroup group, int checkedId) {
                // Maps each category button to the label text sent with the feedback; an unlisted
                // id leaves the previous label in place.
                switch (checkedId) {
                    case R.id.rbFunction1:
                        label = "功能建议";
                        break;
                    case R.id.rbFunction2:
                        label = "内容建议";
                        break;
                    case R.id.rbFunction3:
                        label = "BUG反馈";
                        break;
                    case R.id.rbFunction4:
                        label = "界面建议";
                        break;
                    case R.id.rbFunction5:
                        label = "交互建议";
                        break;
                    case R.id.rbFunction6:
                        label = "其他";
                        break;
                }
            }
        });
    }

    private void initEdit() {
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s != null) {
                    // Shows the current length against a 200 limit; for example, 57 characters
                    // gives "57/200".
                    tvNumber.setText(String.format(Locale.getDefault(), "%d/200", s.length()));
                }
            }
        });
    }

    private void initAddImageAdapter() {
        imgAdapter = new ImagePickerAdapter(this, new ArrayList<>(), false, 3, 1);
        rvImgs.setAdapter(imgAdapter);

        imgAdapter.setListener(new ImagePickerAdapter.OnClickListener() {
            @Override
            public void onDelete(View view, ImagePickerAdapter adapter, String imgPath, int position) {
                // The shown path is removed by value and the upload file by the same position, so
                // both lists are expected to hold the same entries in the same order.
                adapter.getData().remove(imgPath);
                adapter.notifyDataSetChanged();
                files.remove(position);
            }

            @Override
            public void onAdd(View view, ImagePickerAdapter adapter) {
                getPermission();
            }

            @Override
            public void onPreview(View view, List<String> imgPaths, int position) {
                new ImagePreviewDialog(FeedbackActivity.this, imgPaths, position).show();
            }
        });
    }

    private void getPermission() {
        if (EasyPermissions.hasPermissions(this, permissions)) {
            getPhoto();
        } else {
            // Without the permission, the request is made with code 1 and the picker is not opened
            // in this call.
            EasyPermissions.requestPermissions(this, "需要获取您的照相使用权限", 1, permissions);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful picker result with request code 100 is handled; anything else is
        // ignored.
        if (requestCode == 100
                &&
                resultCode == RESULT_OK) {
            List<String> result = Matisse.obtainPathResult(data);

            // The new selection replaces the previous one rather than adding to it.
            imgPaths.clear();
            imgPaths.addAll(result);

            // keep at most three images
            if (imgPaths.size() > 3) {
                // Removes from the end so earlier indexes do not shift; five picked paths lose
                // indexes 4 and 3, leaving three.
                for (int i = imgPaths.size() - 1; i > 2; i--) {
                    imgPaths.remove(i);
                }
            }

            imgAdapter.setData(imgPaths);

            // files is rebuilt to match the selection, skipping any path that contains "http", so
            // it can be shorter than imgPaths.
            files.clear();
            for (int i = 0; i < imgPaths.size(); i++) {
                String imgPath = imgPaths.get(i);

                if (!imgPath.contains("http")) {
                    File file = new File(imgPath);
                    files.add(file);
                }
            }
        }
    }


    private void getPhoto() {
        MatisseUtils.choose3Image(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivLeft:
                finish();
                break;
            case R.id.tvRight:
                submit();
                break;
        }
    }

    private void submit() {
        // Content is trimmed first, so input of only spaces counts as empty and is rejected with a
        // toast.
        content = etContent.getText().toString().trim();

        if (TextUtils.isEmpty(content)) {
            toast("请输入反馈内容");
            return;
        }

        phone = etPhone.getText().toString().trim();

        // This branch picks the flow: with no local files the form is posted at once with an empty
        // image string; otherwise the images are uploaded and the submit continues in
        // handleUrlSuccess.
        if (files == null || files.isEmpty()) {
            // Kept in a field so that handleUrlSuccess, handleUploadFailed and handleSuccess can
            // close it.
            dialog = new LoadingDialog(this);
            dialog.setLoadingText("修改中")
                    .setSuccessText("修改成功")
                    .show();
            presenter.submit(label, content, "", phone);
        } else {
            dialog = new LoadingDialog(this);
            dialog.setLoadingText("修改中")
                    .setSuccessText("修改成功")
                    .show();
            presenter.uploadImgs(files);
        }
    }

    LoadingDialog dialog;

    /**
     * Local image files to upload, in the order they were picked.
     */
    List<File> files = new ArrayList<>();


    @Override
    public void handleUrlSuccess(List<String> url) {
        // Marks the upload step as done on the shared dialog before the form request is sent.
        dialog.loadSuccess();
        List<UploadImgsBean1> beans = new ArrayList<>();
        for (int i = 0; i < url.size(); i++) {
            UploadImgsBean1 uploadImgsBean = new UploadImgsBean1();
            String s = url.get(i);
            // Each URL takes its name from the file at the same index, so the URL list is expected
            // to be no longer than files.
            uploadImgsBean.setName(files.get(i).getName());
            uploadImgsBean.setUrl(s);
            beans.add(uploadImgsBean);
        }

        // The image field is the JSON array of these name and URL objects; label, content and
        // phone are the values saved by submit.
        presenter.submit(label, content, new Gson().toJson(beans), phone);
    }

    @Override
    public void handleUploadFailed() {
        dialog.loadFailed();
    }

    @Override
    public void handleSuccess() {
        dialog.loadSuccess();
        // The screen closes right after a successful submit.
        finish();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_feedback;
    }
}
