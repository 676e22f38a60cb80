/*
 * Form screen for publishing a pet-love post or editing one. initViews wires the fields, fills the
 * form from a post passed in, and asks the presenter for categories. Picked images return through
 * onActivityResult, where pickCover, set just before the picker opens, decides whether they are
 * the cover or the pictures. submit checks the form and uploads only local images through the
 * presenter, handleUrlSuccess puts the returned URLs in place, and save sends a new post or an
 * edit; handlePublishSuccess then opens the result page and closes this screen.
 */
package com.ixsazo.petlove.love.publish.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.adopt.publish.ui.adapter.ImagePickerAdapter;
import com.ixsazo.petlove.adopt.publish.ui.dialog.ImagePreviewDialog;
import com.ixsazo.petlove.adopt.publish_next.model.bean.UploadImgsBean1;
import com.ixsazo.petlove.adopt.publish_result.PublishAdoptResultActivity;
import com.ixsazo.petlove.base.BaseActivity;
import com.ixsazo.petlove.love.publish.model.bean.PetCategoryBean;
import com.ixsazo.petlove.love.publish.presenter.PublishLovePresenter;
import com.ixsazo.petlove.love.publish.ui.IPublishLoveView;
import com.ixsazo.petlove.love.publish.ui.popup.DatePopup;
import com.ixsazo.petlove.love.publish.ui.popup.SelectCategoryPopup;
import com.ixsazo.petlove.love.publish.ui.popup.SelectSexPopup;
import com.ixsazo.petlove.love.publish_list.model.bean.ReleaseListBean;
import com.ixsazo.petlove.my.turntable.RichText.RichTextActivity;
import com.ixsazo.petlove.utils.ValidateUtil;
import com.ixsazo.petlove.utils.phonea.MatisseUtils;
import com.ixsazo.petlove.widget.cityPicker.CityConfig;
import com.ixsazo.petlove.widget.cityPicker.CityPickerView;
import com.ixsazo.petlove.widget.cityPicker.Interface.OnCityItemClickListener;
import com.ixsazo.petlove.widget.cityPicker.bean.CityBean;
import com.ixsazo.petlove.widget.cityPicker.bean.DistrictBean;
import com.ixsazo.petlove.widget.cityPicker.bean.ProvinceBean;
import com.zhihu.matisse.Matisse;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 发布婚恋信息: cover, pictures and the pet's and owner's details. With a "bean" extra
 * (ReleaseListBean) the form starts filled in and saving edits that post.
 */
public class PublishLoveActivity extends BaseActivity<IPublishLoveView, PublishLovePresenter> implements IPublishLoveView, View.OnClickListener {
    @BindView(R.id.ivLeft)
    View back;
    @BindView(R.id.tvTitle)
    TextView title;
    @BindView(R.id.tvNumber)
    TextView tvNumber;
    @BindView(R.id.etPublish)
    EditText etPublish;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.tvPetCategory)
    TextView tvPetCategory;
    @BindView(R.id.tvSex)
    TextView tvSex;
    @BindView(R.id.rvImgs)
    RecyclerView rvImgs;
    @BindView(R.id.tvSubmit)
    View tvSubmit;
    @BindView(R.id.etName)
    EditText etName;
    @BindView(R.id.etVarieties)
    EditText etVarieties;
    @BindView(R.id.etHealth)
    EditText etHealth;
    @BindView(R.id.etMasterName)
    EditText etMasterName;
    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.etWechat)
    EditText etWechat;
    @BindView(R.id.tvCity)
    TextView tvCity;
    @BindView(R.id.tvDate)
    TextView tvDate;
    @BindView(R.id.tvAgreement)
    View tvAgreement;
    @BindView(R.id.cb)
    CheckBox cb;
    @BindView(R.id.imag_fengmiantu)
    ImageView imag_fengmiantu;

    /**
     * Only the camera permission is asked for before any pick.
     */
    private String[] permissions = new String[]{Manifest.permission.CAMERA};
    /**
     * init runs in initViews, before the picker is first shown.
     */
    private CityPickerView mCityPickerView = new CityPickerView();
    private ImagePickerAdapter imgAdapter;
    /**
     * Filled in place by handlePetSuccess and empty until then.
     */
    private List<PetCategoryBean> petList = new ArrayList<>();
    /**
     * Extra pictures after the cover. onActivityResult replaces its contents on each pick, and
     * submit requires at least one.
     */
    private ArrayList<String> imgPaths = new ArrayList<>();
    /**
     * True after the cover is tapped and false after the adapter's add button; onActivityResult
     * reads it to route the pick.
     */
    private boolean pickCover;
    /**
     * Local paths of new picks, or URLs kept from the post being edited.
     */
    private String coverPath;
    /**
     * Cover first, then the pictures; local paths are replaced by their URLs once uploaded.
     */
    private List<String> allImgs;
    /**
     * Null for a new post.
     */
    private ReleaseListBean bean;
    /**
     * Stays null until a category is chosen, and submit rejects the form while it is null.
     */
    private String petCategoryId;
    /**
     * "1" 公, "2" 母, as the details screen reads spouseSex.
     */
    private String spouseSex;
    /**
     * Null until the date popup or an edited post sets it; spouseAddress works the same way with
     * the city picker.
     */
    private String spouseBirthday;
    private String spouseAddress;

    @Override
    protected PublishLovePresenter createPresenter() {
        return new PublishLovePresenter();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_publish_love;
    }

    @Override
    protected void initViews() {
        title.setText("发布信息");
        back.setOnClickListener(this);
        tvPetCategory.setOnClickListener(this);
        tvSex.setOnClickListener(this);
        tvDate.setOnClickListener(this);
        tvCity.setOnClickListener(this);
        tvAgreement.setOnClickListener(this);
        imag_fengmiantu.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
        mCityPickerView.init(this);
        etPublish.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the length against 100, e.g. 12/100. The counter does not stop longer
                // input.
                tvNumber.setText(String.format(Locale.getDefault(), "%d/100", s.length()));
            }
        });
        imgAdapter = new ImagePickerAdapter(this, imgPaths, false, 3, 3);
        rvImgs.setAdapter(imgAdapter);
        imgAdapter.setListener(new ImagePickerAdapter.OnClickListener() {
            @Override
            public void onAdd(View view, ImagePickerAdapter adapter) {
                pickCover = false;
                getPermission();
            }

            @Override
            public void onDelete(View view, ImagePickerAdapter adapter, String imgPath, int position) {
                // Removes the first entry equal to the tapped path, then redraws the whole list.
                adapter.getData().remove(imgPath);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onPreview(View view, List<String> imgPaths, int position) {
                new ImagePreviewDialog(PublishLoveActivity.this, imgPaths, position).show();
            }
        });
        // Null for a new post; set when a post to edit is passed in.
        bean = getIntent().getParcelableExtra("bean");
        if (bean != null) {
            fillIn();
        }
        // Categories load in both modes, and the category popup shows whatever has arrived by the
        // time it is tapped.
        presenter.getPet();
    }

    /**
     * Starts the form from the post being edited; its first picture is the cover.
     */
    private void fillIn() {
        etPublish.setText(bean.getSpouseTitle());
        etName.setText(bean.getSpouseName());
        etVarieties.setText(bean.getSpouseVariety());
        etHealth.setText(bean.getSpouseHealth());
        etMasterName.setText(bean.getSpouseOwnersName());
        etPhone.setText(bean.getSpousePhone());
        etWechat.setText(bean.getSpouseWechat());
        tvPetCategory.setText(bean.getSpouseCategory());
        // Kept as a string because the presenter takes string ids.
        petCategoryId = String.valueOf(bean.getPetCategoryId());
        spouseSex = bean.getSpouseSex();
        // Any value other than "1" is shown as 母.
        tvSex.setText("1".equals(spouseSex) ? "公" : "母");
        spouseBirthday = bean.getSpouseBirthday();
        tvDate.setText(spouseBirthday);
        spouseAddress = bean.getSpouseAddress();
        tvCity.setText(spouseAddress);
        // spouseImg is read as comma-separated URLs: "a,b,c" gives cover a and pictures b and c. A
        // single URL leaves no pictures, so submit then asks for them.
        List<String> urls = Arrays.asList(bean.getSpouseImg().split(","));
        coverPath = urls.get(0);
        Glide.with(this).load(coverPath).into(imag_fengmiantu);
        imgPaths.addAll(urls.subList(1, urls.size()));
        imgAdapter.setData(imgPaths);
        // An existing post counts as already agreed.
        cb.setChecked(true);
    }

    private void getPermission() {
        // The picker opens only when the permission is already held. Otherwise the permission is
        // requested with code 1, and no picker opens now.
        if (EasyPermissions.hasPermissions(this, permissions)) {
            if (pickCover) {
                MatisseUtils.LeafletImage(this);
            } else {
                MatisseUtils.choose3Image(this);
            }
        } else {
            EasyPermissions.requestPermissions(this, "需要获取您的照相使用权限", 1, permissions);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 100 with RESULT_OK is handled, so a cancelled pick changes nothing.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            List<String> result = Matisse.obtainPathResult(data);
            if (pickCover) {
                // Only the first chosen path becomes the cover.
                coverPath = result.get(0);
                Glide.with(this).load(coverPath).into(imag_fengmiantu);
            } else {
                // A new pick replaces the earlier pictures; at most three are kept.
                imgPaths.clear();
                // For example, five picked images keep the first three.
                imgPaths.addAll(result.subList(0, Math.min(3, result.size())));
                imgAdapter.setData(imgPaths);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivLeft:
                finish();
                break;
            case R.id.imag_fengmiantu:
                pickCover = true;
                getPermission();
                break;
            case R.id.tvPetCategory:
                SelectCategoryPopup categoryPopup = new SelectCategoryPopup(this, petList);
                // The popup reports both the name and the id; the id is what submit checks.
                categoryPopup.setListener((category, categoryId) -> {
                    tvPetCategory.setText(category);
                    petCategoryId = categoryId;
                });
                new XPopup.Builder(this).asCustom(categoryPopup).show();
                break;
            case R.id.tvSex:
                SelectSexPopup sexPopup = new SelectSexPopup(this);
                sexPopup.setListener(sex -> {
                    tvSex.setText(sex);
                    // Maps the label to a code: 公 gives "1" and anything else gives "2".
                    spouseSex = "公".equals(sex) ? "1" : "2";
                });
                new XPopup.Builder(this).asCustom(sexPopup).show();
                break;
            case R.id.tvDate:
                DatePopup datePopup = new DatePopup(this);
                datePopup.setListener(date -> {
                    tvDate.setText(date);
                    spouseBirthday = date;
                });
                new XPopup.Builder(this).asCustom(datePopup).show();
                break;
            case R.id.tvCity:
                showCityPicker();
                break;
            case R.id.tvAgreement:
                startActivity(new Intent(APP, RichTextActivity.class).putExtra("title", "发布婚恋信息协议"));
                break;
            case R.id.tvSubmit:
                submit();
                break;
        }
    }

    private void showCityPicker() {
        mCityPickerView.setConfig(new CityConfig.Builder().title("选择城市").build());
        mCityPickerView.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                // The names are joined without a separator, e.g. "广东省深圳市南山区".
                spouseAddress = province.getName() + city.getName() + district.getName();
                tvCity.setText(spouseAddress);
            }

            @Override
            public void onCancel() {
            }
        });
        mCityPickerView.showCityPicker();
    }

    /**
     * Checks the form top to bottom, stopping at the first gap. Only pictures that are still local
     * are uploaded; the post is saved once their URLs are in.
     */
    private void submit() {
        // Each check shows one toast and returns, so the user sees only the first problem.
        if (TextUtils.isEmpty(coverPath)) {
            toast("请上传封面图");
            return;
        }
        if (imgPaths.isEmpty()) {
            toast("请上传宠物图片");
            return;
        }
        if (TextUtils.isEmpty(etPublish.getText().toString().trim())) {
            toast("请输入标题");
            return;
        }
        if (TextUtils.isEmpty(etName.getText().toString().trim())) {
            toast("请输入宠物昵称");
            return;
        }
        // Chosen fields are checked for null because they have no text of their own.
        if (petCategoryId == null) {
            toast("请选择宠物分类");
            return;
        }
        if (TextUtils.isEmpty(etVarieties.getText().toString().trim())) {
            toast("请输入宠物品种");
            return;
        }
        if (spouseSex == null) {
            toast("请选择宠物性别");
            return;
        }
        if (spouseBirthday == null) {
            toast("请选择宠物生日");
            return;
        }
        if (TextUtils.isEmpty(etHealth.getText().toString().trim())) {
            toast("请输入身体状况");
            return;
        }
        if (spouseAddress == null) {
            toast("请选择所在城市");
            return;
        }
        if (TextUtils.isEmpty(etMasterName.getText().toString().trim())) {
            toast("请输入主人姓名");
            return;
        }
        // The phone has no separate emptiness check; the ValidateUtil format check is its only
        // guard.
        if (!ValidateUtil.isMobiolePhoneNumber(etPhone.getText().toString().trim())) {
            toast("手机号码格式有误！");
            return;
        }
        if (TextUtils.isEmpty(etWechat.getText().toString().trim())) {
            toast("请输入您的微信号");
            return;
        }
        // The agreement box is checked last, after every field.
        if (!cb.isChecked()) {
            toast("请阅读并同意《发布婚恋信息协议》");
            return;
        }
        // Rebuilt on every submit, so a repeated attempt starts from the current form.
        allImgs = new ArrayList<>();
        allImgs.add(coverPath);
        allImgs.addAll(imgPaths);
        List<File> files = new ArrayList<>();
        for (String path : allImgs) {
            // A path that contains "http", such as an https link, counts as already uploaded and
            // is kept. Any other path is a local file to upload.
            if (!path.contains("http")) {
                files.add(new File(path));
            }
        }
        // When every image is already a URL, as in an unchanged edit, the post is saved without an
        // upload.
        if (files.isEmpty()) {
            save();
        } else {
            // Files go up in allImgs order, and the URLs come back through handleUrlSuccess.
            presenter.uploadImgs(files);
        }
    }

    @Override
    public void handleUrlSuccess(List<String> imgUrls) {
        // URLs come back in the order of the uploaded files, which is their order in allImgs.
        int j = 0;
        // Trace: allImgs [local cover, URL, local pic] with imgUrls [u1, u2] becomes [u1, URL,
        // u2]. If fewer URLs come back, the later local paths stay as they are.
        for (int i = 0; i < allImgs.size() && j < imgUrls.size(); i++) {
            if (!allImgs.get(i).contains("http")) {
                allImgs.set(i, imgUrls.get(j++));
            }
        }
        save();
    }

    /**
     * The pictures go as a JSON array of name/url objects, cover first.
     */
    private void save() {
        // The upload leaves its loading shown; an edit is saved without one.
        dismissLoading();
        List<UploadImgsBean1> beans = new ArrayList<>();
        for (String url : allImgs) {
            UploadImgsBean1 uploadImgsBean = new UploadImgsBean1();
            // The name is the text after the last slash, e.g. ".../img/pic.jpg" gives "pic.jpg".
            uploadImgsBean.setName(url.substring(url.lastIndexOf('/') + 1));
            uploadImgsBean.setUrl(url);
            beans.add(uploadImgsBean);
        }
        // The whole list is sent as a single JSON array string.
        String spouseImg = new Gson().toJson(beans);
        String spouseTitle = etPublish.getText().toString().trim();
        String spouseName = etName.getText().toString().trim();
        String spouseVariety = etVarieties.getText().toString().trim();
        String spouseHealth = etHealth.getText().toString().trim();
        String spouseOwnersName = etMasterName.getText().toString().trim();
        String spousePhone = etPhone.getText().toString().trim();
        String spouseWechat = etWechat.getText().toString().trim();
        // Without a post being edited, a new post is created; with one, remake sends the same
        // fields plus its spouseId.
        if (bean == null) {
            presenter.submit(spouseName, spouseVariety, petCategoryId, spouseTitle, spouseImg, spouseSex, spouseHealth,
                    spouseAddress, spouseBirthday, spouseOwnersName, spousePhone, spouseWechat);
        } else {
            presenter.remake(spouseName, spouseVariety, petCategoryId, spouseTitle, spouseImg, spouseSex, spouseHealth,
                    spouseAddress, spouseBirthday, spouseOwnersName, spousePhone, spouseWechat, String.valueOf(bean.getSpouseId()));
        }
    }

    @Override
    public void handlePetSuccess(List<PetCategoryBean> petCategoryBeans) {
        // Replaces the contents in place, so the list object itself stays the same.
        petList.clear();
        petList.addAll(petCategoryBeans);
    }

    /**
     * A new or edited post waits for review, which the result page says.
     */
    @Override
    public void handlePublishSuccess() {
        toast("发布成功");
        // finish removes the form, so going back does not return to it.
        startActivity(new Intent(APP, PublishAdoptResultActivity.class));
        finish();
    }
}
