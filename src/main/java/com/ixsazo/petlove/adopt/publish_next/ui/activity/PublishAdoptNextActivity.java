/*
 * Second step of posting a pet for adoption: takes the pet details from the first step out of an
 * intent bundle, collects contact fields, and on submit drives a chained upload through the
 * presenter. The cover files go up first. While coverUrl is empty, handleUrlSuccess treats the
 * reply as the cover one, keeps its first URL and then uploads the other images. That second reply
 * is paired with the file names into JSON and sent to publish, or to modify when an adoptId was
 * passed in. Success shows a toast and opens the result screen.
 */
package com.ixsazo.petlove.adopt.publish_next.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.adopt.publish_next.model.bean.UploadImgsBean1;
import com.ixsazo.petlove.adopt.publish_next.presenter.PublishAdoptNextPresenter;
import com.ixsazo.petlove.adopt.publish_next.ui.IAdoptTag;
import com.ixsazo.petlove.adopt.publish_next.ui.IPublishAdoptNextView;
import com.ixsazo.petlove.adopt.publish_result.PublishAdoptResultActivity;
import com.ixsazo.petlove.base.BaseActivity;
import com.ixsazo.petlove.utils.ValidateUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * 发布领养（二）
 */
public class PublishAdoptNextActivity extends BaseActivity<IPublishAdoptNextView,PublishAdoptNextPresenter> implements IPublishAdoptNextView, View.OnClickListener, IAdoptTag {
    @BindView(R.id.ivLeft)
    View back;
    @BindView(R.id.tvTitle)
    TextView title;
    @BindView(R.id.tvSubmit)
    View tvSubmit;
    @BindView(R.id.etRealName)
    EditText etRealName;
    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.etWechat)
    EditText etWechat;
    @BindView(R.id.etDemand)
    EditText etDemand;
    /**
     * Shows the current length of the demand text as a count out of 100.
     */
    @BindView(R.id.tv_shuliang)
    TextView tv_shuliang;

    private String realName;
    private String phone;
    private String weChat;
    private String demand;

    /**
     * Uploaded in the second stage; file names are matched by index to the returned URLs.
     */
    private List<File> files;
    /**
     * Uploaded first; only the first URL of its reply is kept, as coverUrl.
     */
    private List<File> filecover;
    private List<String> adoptLabel1 = new ArrayList<>();
    private String adoptName;
    private String adoptLabel;
    private String adoptVariety;
    private String adoptGender;
    private Long[] adoptLabels;
    private String imgUrls;
    /**
     * Empty means a new post and routes to publish; any other value routes to modify.
     */
    private String adoptId = "";
    private String adoptSource;
    private List<String> result_list;
    private String address;
    private String petCategoryId;
    private String adoptDescription;
    private String petDate;

    @Override
    protected PublishAdoptNextPresenter createPresenter() {
        return new PublishAdoptNextPresenter();
    }
/**
 * Stage flag for handleUrlSuccess: empty while the cover reply is pending, then holds the cover
 * URL.
 */
String coverUrl="";
    @Override
    protected void initViews() {
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundleExtra = intent.getBundleExtra("bundle");
            if (bundleExtra != null) {
                // Unchecked casts of serializable extras; when the bundle is absent these fields
                // stay null.
                filecover = (List<File>)bundleExtra.getSerializable("cover");
                files = (List<File>)bundleExtra.getSerializable("adoptImg");
                adoptName= bundleExtra.getString("adoptName");
                adoptLabel = bundleExtra.getString("adoptLabel");
                adoptVariety = bundleExtra.getString("adoptVariety");
                adoptGender = bundleExtra.getString("adoptGender");
                adoptSource = bundleExtra.getString("adoptSource");
                petCategoryId = bundleExtra.getString("petCategoryId");
                adoptDescription = bundleExtra.getString("adoptDescription");
                address = bundleExtra.getString("address");
                petDate = bundleExtra.getString("petDate");
                adoptId = bundleExtra.getString("adoptId", "");
            }
        }
        Log.i("yurfufjf","2323232="+adoptLabel);
        etDemand.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
            @Override
            public void afterTextChanged(Editable s) {
                if (s != null) {
                    // Updated after every edit. For example, 12 characters shows "12/100"; the
                    // limit itself is not enforced here.
                    tv_shuliang.setText(String.format(Locale.getDefault(), "%d/100", s.length()));
                }
            }
        });
        // Needs adoptLabel from the bundle. Split keeps empty middle entries and drops trailing
        // ones, so "3,,5," gives ["3", "", "5"]; a string with no comma gives a one-item list.
        result_list =new  ArrayList<>(Arrays.asList(adoptLabel.split(",")));
        Log.i("yurfufjf","3="+result_list);
       Log.i("yurfufjf","3="+result_list.size());
        back.setOnClickListener(this);
        title.setText("发布宠物详情");
        tvSubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch(v.getId()){
            case R.id.ivLeft:
                finish();
                break;
            case R.id.tvSubmit:
                submit();
                break;
        }
    }

    /**
     * Fields are checked in order and the first failure shows a toast and stops; demand is trimmed
     * but may be empty.
     */
    private void submit(){
        realName = etRealName.getText().toString().trim();
        if(TextUtils.isEmpty(realName)){
            toast("请输入您的真实姓名");
            return;
        }
        phone = etPhone.getText().toString().trim();
        if (!ValidateUtil.isMobiolePhoneNumber(phone)) {
            toast("手机号码格式有误！");
            return;
        }
        weChat = etWechat.getText().toString().trim();
        if(TextUtils.isEmpty(weChat)){
            toast("请输入您的微信号");
            return;
        }
        demand = etDemand.getText().toString().trim();
        // start over with the cover upload on every submit
        coverUrl = "";
        presenter.uploadImgs(filecover);
    }

    @Override
    public void handleUrlSuccess(List<String> data) {
        // The first reply of a submit is the cover upload, since submit clears coverUrl before
        // starting it.
        if (coverUrl.equals("")) {
            coverUrl = data.get(0);
            presenter.uploadImgs(files);
        } else {
            List<UploadImgsBean1> mUploadImgsBeans = new ArrayList<>();
            // Pairs by index, so the reply must not list more URLs than there are files. For
            // example, files [a.jpg, b.jpg] with URLs [u1, u2] give [{a.jpg, u1}, {b.jpg, u2}].
            for (int a = 0; a < data.size(); a++) {
                UploadImgsBean1 mUploadImgsBean = new UploadImgsBean1();
                mUploadImgsBean.setName(files.get(a).getName());
                mUploadImgsBean.setUrl(data.get(a));
                mUploadImgsBeans.add(mUploadImgsBean);
            }
            if (adoptId.equals("")) {
                presenter.publish(new Gson().toJson(mUploadImgsBeans), petDate, adoptName, result_list, adoptVariety, adoptGender, adoptSource, petCategoryId, adoptDescription, realName, phone, weChat, address, demand, coverUrl);
            } else {
                // The image JSON goes into the slot modify names isHead, followed by adoptId.
                presenter.modify(new Gson().toJson(mUploadImgsBeans), petDate, adoptId, adoptName, result_list, adoptVariety, adoptGender, adoptSource, petCategoryId, adoptDescription, realName, phone, weChat, address, demand, coverUrl);
            }
        }

    }

    @Override
    public void handlePublishSuccess() {
        toast("发布成功");
        // This screen is not finished here, so it stays on the back stack under the result screen.
        startActivity(new Intent(APP, PublishAdoptResultActivity.class));
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_publish_adopt_next;
    }
}
