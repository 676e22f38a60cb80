/*
 * Form activity for posting a pet for sale. initViews wires the fields, the picture picker and the
 * popups, and asks the presenter for the pet categories that fill petList. Picked pictures are
 * kept twice: as paths for the adapter and as Files for the upload. submit validates the required
 * fields and has the presenter upload the files. handleUrlSuccess pairs the returned URLs with the
 * file names and sends the whole form, and BeanhandleUrlSuccess closes the screen on code 200.
 */
package com.ixsazo.petlove.buy_or_sell.Personal_sales;

import android.Manifest;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.adopt.publish.ui.adapter.ImagePickerAdapter;
import com.ixsazo.petlove.adopt.publish.ui.dialog.ImagePreviewDialog;
import com.ixsazo.petlove.adopt.publish_next.model.bean.UploadImgsBean1;
import com.ixsazo.petlove.base.BaseActivity;
import com.ixsazo.petlove.buy_or_sell.Personal_sales.model.PersonalSalesReleasePopup;
import com.ixsazo.petlove.buy_or_sell.Personal_sales.model.PersonalSalesReleasePresenter;
import com.ixsazo.petlove.buy_or_sell.Personal_sales.model.PersonalSalesReleaseView;
import com.ixsazo.petlove.http.bean.BaseBean;
import com.ixsazo.petlove.love.publish.model.bean.PetCategoryBean;
import com.ixsazo.petlove.love.publish.ui.popup.DatePopup;
import com.ixsazo.petlove.love.publish.ui.popup.SelectSexPopup;
import com.ixsazo.petlove.utils.phonea.MatisseUtils;
import com.zhihu.matisse.Matisse;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 个人宝宝发布: a pet for sale with its pictures. The pictures are uploaded first, then the post is
 * added with their URLs.
 */
public class PersonalSalesRelease extends BaseActivity<PersonalSalesReleaseView, PersonalSalesReleasePresenter> implements PersonalSalesReleaseView, View.OnClickListener {

    private TextView tvSex;
    private TextView tvDate;
    private TextView tvCategory;
    private EditText etTitle;
    private EditText etVarieties;
    private EditText etPrice;
    private EditText etAge;
    private EditText etGrade;
    private EditText etVaccine;
    private EditText etDeworming;

    /**
     * Only the camera permission is requested before the picker opens.
     */
    private String[] permissions = new String[]{Manifest.permission.CAMERA};
    private ImagePickerAdapter imgAdapter;
    /**
     * imgPaths and files move together: files.get(i) is the File for imgPaths.get(i), which
     * onDelete and handleUrlSuccess depend on.
     */
    private ArrayList<String> imgPaths = new ArrayList<>();
    private List<File> files = new ArrayList<>();
    /**
     * Filled by handleListSuccess; the category popup reads it when opened, so it is empty if
     * opened before the reply arrives.
     */
    private List<PetCategoryBean> petList = new ArrayList<>();
    /**
     * 1 公, 2 母, as the sale lists read petSaleSex.
     */
    private String petSaleSex;
    /**
     * dateOfBirth, petSaleSex and petCategoryId stay null until chosen, and submit treats null as
     * not chosen.
     */
    private String dateOfBirth;
    private String petCategoryId;

    @Override
    protected PersonalSalesReleasePresenter createPresenter() {
        return new PersonalSalesReleasePresenter();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_personal_sales_release;
    }

    @Override
    protected void initViews() {
        TextView title = findViewById(R.id.tvTitle);
        title.setText("发布宝宝");
        tvSex = findViewById(R.id.tvSex);
        tvDate = findViewById(R.id.tvDate);
        tvCategory = findViewById(R.id.tvCategory);
        etTitle = findViewById(R.id.etTitle);
        etVarieties = findViewById(R.id.etVarieties);
        etPrice = findViewById(R.id.etPrice);
        etAge = findViewById(R.id.etAge);
        etGrade = findViewById(R.id.etGrade);
        etVaccine = findViewById(R.id.etVaccine);
        etDeworming = findViewById(R.id.etDeworming);
        findViewById(R.id.ivLeft).setOnClickListener(this);
        findViewById(R.id.tvSubmit).setOnClickListener(this);
        tvSex.setOnClickListener(this);
        tvDate.setOnClickListener(this);
        tvCategory.setOnClickListener(this);

        RecyclerView rvImgs = findViewById(R.id.rvImgs);
        imgAdapter = new ImagePickerAdapter(this, imgPaths, false, 3, 3);
        rvImgs.setAdapter(imgAdapter);
        imgAdapter.setListener(new ImagePickerAdapter.OnClickListener() {
            @Override
            public void onAdd(View view, ImagePickerAdapter adapter) {
                getPermission();
            }

            @Override
            public void onDelete(View view, ImagePickerAdapter adapter, String imgPath, int position) {
                // Paths and files are kept index-aligned, so both lose the same entry.
                adapter.getData().remove(imgPath);
                adapter.notifyDataSetChanged();
                files.remove(position);
            }

            @Override
            public void onPreview(View view, List<String> imgPaths, int position) {
                new ImagePreviewDialog(PersonalSalesRelease.this, imgPaths, position).show();
            }
        });
        // Categories load once each time the screen is created, and the reply arrives in
        // handleListSuccess.
        presenter.getTabList();
    }

    private void getPermission() {
        // With the permission granted, the picker opens at once. Otherwise the permission is
        // requested with request code 1, and this method does not open the picker afterwards.
        if (EasyPermissions.hasPermissions(this, permissions)) {
            MatisseUtils.choose3Image(this);
        } else {
            EasyPermissions.requestPermissions(this, "需要获取您的照相使用权限", 1, permissions);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 100 with RESULT_OK is handled, so a cancelled pick keeps the earlier
        // pictures.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            // A new pick replaces the earlier pictures; at most three are kept.
            List<String> result = Matisse.obtainPathResult(data);
            imgPaths.clear();
            // subList caps the pick at three: five picked paths keep indexes 0 to 2, while two
            // picked paths are both kept.
            imgPaths.addAll(result.subList(0, Math.min(3, result.size())));
            imgAdapter.setData(imgPaths);
            // files is rebuilt from the trimmed imgPaths, so both lists hold the same count in the
            // same order.
            files.clear();
            for (String path : imgPaths) {
                files.add(new File(path));
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivLeft:
                finish();
                break;
            case R.id.tvSex:
                SelectSexPopup sexPopup = new SelectSexPopup(this);
                sexPopup.setListener(sex -> {
                    tvSex.setText(sex);
                    // Any answer other than 公 maps to "2".
                    petSaleSex = "公".equals(sex) ? "1" : "2";
                });
                new XPopup.Builder(this).asCustom(sexPopup).show();
                break;
            case R.id.tvDate:
                DatePopup datePopup = new DatePopup(this);
                datePopup.setListener(date -> {
                    tvDate.setText(date);
                    dateOfBirth = date;
                });
                new XPopup.Builder(this).asCustom(datePopup).show();
                break;
            case R.id.tvCategory:
                // The popup is handed the current petList object, so it shows whatever categories
                // have loaded by then.
                PersonalSalesReleasePopup categoryPopup = new PersonalSalesReleasePopup(this, petList);
                // petIds is stored as given, and submit only checks that it has been set.
                categoryPopup.setListener((petNames, petIds) -> {
                    tvCategory.setText(petNames);
                    petCategoryId = petIds;
                });
                new XPopup.Builder(this).asCustom(categoryPopup).show();
                break;
            case R.id.tvSubmit:
                submit();
                break;
        }
    }

    /**
     * Checks the form top to bottom and stops at the first gap; then the pictures are uploaded.
     */
    private void submit() {
        // Age, grade, vaccine and deworming are not checked, and they are sent as trimmed text
        // that may be empty.
        if (files.isEmpty()) {
            toast("请上传宠物图片");
            return;
        }
        if (TextUtils.isEmpty(etTitle.getText().toString().trim())) {
            toast("请输入标题");
            return;
        }
        if (petCategoryId == null) {
            toast("请选择宠物分类");
            return;
        }
        if (TextUtils.isEmpty(etVarieties.getText().toString().trim())) {
            toast("请输入宠物品种");
            return;
        }
        if (petSaleSex == null) {
            toast("请选择宠物性别");
            return;
        }
        if (dateOfBirth == null) {
            toast("请选择出生日期");
            return;
        }
        if (TextUtils.isEmpty(etPrice.getText().toString().trim())) {
            toast("请输入价格");
            return;
        }
        // Only the upload starts here; the post itself is added from handleUrlSuccess once the
        // URLs come back.
        presenter.uploadImgs(files);
    }

    @Override
    public void handleListSuccess(List<PetCategoryBean> mList) {
        petList.clear();
        petList.addAll(mList);
    }

    /**
     * URL i belongs to file i; they go as a JSON array of name/url objects.
     */
    @Override
    public void handleUrlSuccess(List<String> url) {
        List<UploadImgsBean1> beans = new ArrayList<>();
        // The loop runs over url, and files.get(i) needs files to hold at least that many entries.
        // For example, 2 URLs give [{name of file 0, url 0}, {name of file 1, url 1}].
        for (int i = 0; i < url.size(); i++) {
            UploadImgsBean1 uploadImgsBean = new UploadImgsBean1();
            uploadImgsBean.setName(files.get(i).getName());
            uploadImgsBean.setUrl(url.get(i));
            beans.add(uploadImgsBean);
        }
        // The text fields are read again here, so edits made while the upload ran are what gets
        // posted.
        presenter.postappPetsaleaddPetsale(etTitle.getText().toString().trim(), petSaleSex, dateOfBirth, petCategoryId,
                etVarieties.getText().toString().trim(), etPrice.getText().toString().trim(),
                etAge.getText().toString().trim(), etGrade.getText().toString().trim(),
                etVaccine.getText().toString().trim(), etDeworming.getText().toString().trim(),
                new Gson().toJson(beans));
    }

    @Override
    public void BeanhandleUrlSuccess(BaseBean bean) {
        // A non-200 reply shows the server's msg and keeps the form open for another try.
        toast(bean.getCode() == 200 ? "发布成功" : bean.getMsg());
        if (bean.getCode() == 200) {
            finish();
        }
    }
}
