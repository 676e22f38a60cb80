/*
 * Collects a cover picture, up to three pet pictures, optional labels and the pet's details, and
 * packs them into a Bundle for the next step. initViews wires the clicks and asks the presenter
 * for labels; handleLabelList and handlePetSuccess then fill labelList and petList, which the
 * label chips and the category popup read. Both picture taps set pickCover and go through
 * getPermission to the picker, and onActivityResult reads pickCover to decide where the chosen
 * paths go. Each popup writes its TextView and the matching field, and next() treats a null field
 * as not chosen.
 */
package com.ixsazo.petlove.adopt.publish.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.lxj.xpopup.XPopup;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.adopt.publish.model.bean.LabelBean;
import com.ixsazo.petlove.adopt.publish.presenter.PublishAdoptPresenter;
import com.ixsazo.petlove.adopt.publish.ui.IPublishAdoptView;
import com.ixsazo.petlove.adopt.publish.ui.adapter.ImagePickerAdapter;
import com.ixsazo.petlove.adopt.publish.ui.dialog.ImagePreviewDialog;
import com.ixsazo.petlove.adopt.publish.ui.popup.SelectSourcePopup;
import com.ixsazo.petlove.adopt.publish_next.ui.activity.PublishAdoptNextActivity;
import com.ixsazo.petlove.base.BaseActivity;
import com.ixsazo.petlove.love.publish.model.bean.PetCategoryBean;
import com.ixsazo.petlove.love.publish.ui.popup.DatePopup;
import com.ixsazo.petlove.love.publish.ui.popup.SelectCategoryPopup;
import com.ixsazo.petlove.love.publish.ui.popup.SelectSexPopup;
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
import java.util.List;
import java.util.Locale;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 发布领养（一）: the pet's pictures and details. Nothing is uploaded here; the files and fields go
 * on to PublishAdoptNextActivity, which publishes. A non-empty "adoptId" extra edits that post.
 */
public class PublishAdoptActivity extends BaseActivity<IPublishAdoptView, PublishAdoptPresenter> implements IPublishAdoptView, View.OnClickListener {
    @BindView(R.id.ivLeft)
    View back;
    @BindView(R.id.tvTitle)
    TextView title;
    @BindView(R.id.tvSex)
    TextView tvSex;
    @BindView(R.id.tvSource)
    TextView tvSource;
    @BindView(R.id.tvCategory)
    TextView tvCategory;
    @BindView(R.id.tvNumber)
    TextView tvNumber;
    @BindView(R.id.tvLabel)
    TextView tvLabel;
    @BindView(R.id.tvNext)
    View tvNext;
    @BindView(R.id.rvImgs)
    RecyclerView rvImgs;
    @BindView(R.id.rvLabel)
    RecyclerView rvLabel;
    @BindView(R.id.etTitle)
    EditText etTitle;
    @BindView(R.id.tvInputNumber)
    TextView tvInputNumber;
    @BindView(R.id.etPetName)
    EditText etPetName;
    @BindView(R.id.etVarieties)
    EditText etVarieties;
    @BindView(R.id.tvDate)
    TextView tvDate;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.imag_fengmiantu)
    ImageView imag_fengmiantu;

    /**
     * Only the camera permission is checked before either picker is opened.
     */
    private String[] permissions = new String[]{Manifest.permission.CAMERA};
    /**
     * Needs init(this) from initViews before showCityPicker can be used.
     */
    private CityPickerView mCityPickerView = new CityPickerView();
    /**
     * Shares the imgPaths list object, so removing through the adapter's getData() also edits
     * imgPaths.
     */
    private ImagePickerAdapter imgAdapter;
    private BaseQuickAdapter<LabelBean, BaseViewHolder> labelAdapter;
    /**
     * Also the label adapter's own list; it is refilled in place and never reassigned, so the
     * adapter keeps seeing it.
     */
    private List<LabelBean> labelList = new ArrayList<>();
    /**
     * Empty until handlePetSuccess runs; the category popup gets whatever it holds at the time of
     * the tap.
     */
    private List<PetCategoryBean> petList = new ArrayList<>();
    private ArrayList<String> imgPaths = new ArrayList<>();
    /**
     * Which picture the picker was opened for: the cover (single image) or the pet images.
     */
    private boolean pickCover;
    /**
     * Null until a cover is picked, and next() refuses to go on while it is empty.
     */
    private String coverPath;
    /**
     * Stays "" when no extra is given, and is passed on unchanged in either case.
     */
    private String adoptId = "";
    /**
     * "1" 公, "2" 母, as the adopt lists read adoptGender.
     */
    private String adoptGender;
    /**
     * This field and the three below stay null until their picker returns, and next() checks each
     * for null.
     */
    private String adoptSource;
    private String petCategoryId;
    private String petDate;
    private String address;

    @Override
    protected PublishAdoptPresenter createPresenter() {
        return new PublishAdoptPresenter();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_publish_adopt;
    }

    @Override
    protected void initViews() {
        Intent intent = getIntent();
        // A missing extra leaves adoptId at "", which marks a new post.
        if (intent != null && intent.getStringExtra("adoptId") != null) {
            adoptId = intent.getStringExtra("adoptId");
        }
        title.setText("发布领养");
        back.setOnClickListener(this);
        tvSex.setOnClickListener(this);
        tvSource.setOnClickListener(this);
        tvCategory.setOnClickListener(this);
        tvDate.setOnClickListener(this);
        tvAddress.setOnClickListener(this);
        imag_fengmiantu.setOnClickListener(this);
        tvNext.setOnClickListener(this);
        mCityPickerView.init(this);
        etTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts the untrimmed text after every edit, e.g. 12 characters shows "12/200";
                // next() trims before checking.
                tvInputNumber.setText(String.format(Locale.getDefault(), "%d/200", s.length()));
            }
        });
        initImgAdapter();
        initLabelAdapter();
        // Labels first; the presenter asks for the pet categories when they are in.
        presenter.getLabel();
    }

    private void initImgAdapter() {
        // Editable grid, at most 3 images in 3 columns, so the add cell shows while fewer than 3
        // are chosen.
        imgAdapter = new ImagePickerAdapter(this, imgPaths, false, 3, 3);
        rvImgs.setAdapter(imgAdapter);
        imgAdapter.setListener(new ImagePickerAdapter.OnClickListener() {
            @Override
            public void onAdd(View view, ImagePickerAdapter adapter) {
                // Routes the picker's result into imgPaths rather than the cover.
                pickCover = false;
                getPermission();
            }

            @Override
            public void onDelete(View view, ImagePickerAdapter adapter, String imgPath, int position) {
                // Removes by value, so with a path listed twice the first copy goes; this edits
                // imgPaths itself, which showImgNumber then counts.
                adapter.getData().remove(imgPath);
                adapter.notifyDataSetChanged();
                showImgNumber();
            }

            @Override
            public void onPreview(View view, List<String> imgPaths, int position) {
                // The dialog is given the adapter's list, which is the same imgPaths object.
                new ImagePreviewDialog(PublishAdoptActivity.this, imgPaths, position).show();
            }
        });
    }

    /**
     * Labels are chips; a tap toggles one, and the count shows next to the heading.
     */
    private void initLabelAdapter() {
        FlexboxLayoutManager manager = new FlexboxLayoutManager(this);
        manager.setFlexDirection(FlexDirection.ROW);
        manager.setFlexWrap(FlexWrap.WRAP);
        rvLabel.setLayoutManager(manager);
        labelAdapter = new BaseQuickAdapter<LabelBean, BaseViewHolder>(R.layout.item_label_flow, labelList) {
            @Override
            protected void convert(BaseViewHolder helper, LabelBean item) {
                helper.setText(R.id.tvLabel, item.getLabelName());
                // Colors come from the bean's client-side check flag, so a notify after toggling
                // is enough to repaint.
                if (item.isCheck()) {
                    helper.setTextColor(R.id.tvLabel, mContext.getResources().getColor(R.color.font_yellow));
                    helper.setBackgroundRes(R.id.tvLabel, R.drawable.shape_label_checked);
                } else {
                    helper.setTextColor(R.id.tvLabel, mContext.getResources().getColor(R.color.font_black_9));
                    helper.setBackgroundRes(R.id.tvLabel, R.drawable.shape_strock_gray_bac1);
                }
            }
        };
        rvLabel.setAdapter(labelAdapter);
        labelAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Toggles the tapped label, then recounts all labels, e.g. two checked shows
            // "宠物标签（已选2个）".
            labelList.get(position).setCheck(!labelList.get(position).isCheck());
            labelAdapter.notifyDataSetChanged();
            int count = 0;
            for (LabelBean bean : labelList) {
                count += bean.isCheck() ? 1 : 0;
            }
            tvLabel.setText(String.format(Locale.getDefault(), "宠物标签（已选%d个）", count));
        });
    }

    /**
     * The chosen label ids joined with commas, e.g. "2,5"; "" when none is chosen.
     */
    private String getLabelIds() {
        List<String> ids = new ArrayList<>();
        for (LabelBean bean : labelList) {
            if (bean.isCheck()) {
                ids.add(bean.getLabelId());
            }
        }
        return TextUtils.join(",", ids);
    }

    private void showImgNumber() {
        tvNumber.setText(String.format(Locale.getDefault(), "%d/3", imgPaths.size()));
    }

    private void getPermission() {
        // With the permission, pickCover picks the single-image or three-image picker; without it
        // only the request is made.
        if (EasyPermissions.hasPermissions(this, permissions)) {
            if (pickCover) {
                MatisseUtils.LeafletImage(this);
            } else {
                MatisseUtils.choose3Image(this);
            }
        } else {
            // Asks with request code 1; no picker is opened from this call.
            EasyPermissions.requestPermissions(this, "需要获取您的照相使用权限", 1, permissions);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 100 with RESULT_OK is read, so a cancelled pick leaves the form as it
        // was.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            List<String> result = Matisse.obtainPathResult(data);
            if (pickCover) {
                // Only the first returned path becomes the cover.
                coverPath = result.get(0);
                Glide.with(this).load(coverPath).into(imag_fengmiantu);
            } else {
                // A new pick replaces the earlier images; at most three are kept.
                imgPaths.clear();
                // E.g. five returned paths give min(3, 5) = 3, so indices 0 to 2 are kept.
                imgPaths.addAll(result.subList(0, Math.min(3, result.size())));
                // Passes the same list back, keeping adapter and imgPaths one object.
                imgAdapter.setData(imgPaths);
                showImgNumber();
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
                // Routes the picker's result to the cover instead of the image list.
                pickCover = true;
                getPermission();
                break;
            case R.id.tvSex:
                SelectSexPopup sexPopup = new SelectSexPopup(this);
                sexPopup.setListener(sex -> {
                    tvSex.setText(sex);
                    // Any text other than "公" maps to "2".
                    adoptGender = "公".equals(sex) ? "1" : "2";
                });
                new XPopup.Builder(this).asCustom(sexPopup).show();
                break;
            case R.id.tvSource:
                SelectSourcePopup sourcePopup = new SelectSourcePopup(this);
                sourcePopup.setListener(source -> {
                    tvSource.setText(source);
                    // The source is stored as the shown text itself, not as a code.
                    adoptSource = source;
                });
                new XPopup.Builder(this).asCustom(sourcePopup).show();
                break;
            case R.id.tvCategory:
                SelectCategoryPopup categoryPopup = new SelectCategoryPopup(this, petList);
                categoryPopup.setListener((category, categoryId) -> {
                    tvCategory.setText(category);
                    // The name is only shown; the id is what is sent on.
                    petCategoryId = categoryId;
                });
                new XPopup.Builder(this).asCustom(categoryPopup).show();
                break;
            case R.id.tvDate:
                DatePopup datePopup = new DatePopup(this);
                datePopup.setListener(date -> {
                    tvDate.setText(date);
                    petDate = date;
                });
                new XPopup.Builder(this).asCustom(datePopup).show();
                break;
            case R.id.tvAddress:
                showCityPicker();
                break;
            case R.id.tvNext:
                next();
                break;
        }
    }

    private void showCityPicker() {
        // The config is set again on each open, before the listener and show.
        mCityPickerView.setConfig(new CityConfig.Builder().title("选择城市").build());
        mCityPickerView.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                // The names are joined without a separator, e.g. "广东省深圳市南山区".
                address = province.getName() + city.getName() + district.getName();
                tvAddress.setText(address);
            }

            @Override
            public void onCancel() {
            }
        });
        mCityPickerView.showCityPicker();
    }

    /**
     * Checks the form top to bottom, stopping at the first gap, then hands everything on.
     */
    private void next() {
        // The trimmed values are both checked and sent, so whitespace-only input counts as empty.
        String adoptDescription = etTitle.getText().toString().trim();
        String adoptName = etPetName.getText().toString().trim();
        String adoptVariety = etVarieties.getText().toString().trim();
        // The checks follow the form's order, so only the first missing item is reported per tap.
        if (TextUtils.isEmpty(coverPath)) {
            toast("请上传封面图");
            return;
        }
        if (imgPaths.isEmpty()) {
            toast("请上传宠物图片");
            return;
        }
        if (TextUtils.isEmpty(adoptDescription)) {
            toast("请输入宠物描述");
            return;
        }
        if (TextUtils.isEmpty(adoptName)) {
            toast("请输入宠物昵称");
            return;
        }
        if (TextUtils.isEmpty(adoptVariety)) {
            toast("请输入宠物品种");
            return;
        }
        if (adoptGender == null) {
            toast("请选择宠物性别");
            return;
        }
        if (adoptSource == null) {
            toast("请选择宠物来源");
            return;
        }
        if (petCategoryId == null) {
            toast("请选择宠物分类");
            return;
        }
        if (petDate == null) {
            toast("请选择宠物生日");
            return;
        }
        if (address == null) {
            toast("请选择所在地区");
            return;
        }
        // The cover goes in a one-element list of the same ArrayList<File> type as the pet images.
        ArrayList<File> cover = new ArrayList<>();
        cover.add(new File(coverPath));
        ArrayList<File> files = new ArrayList<>();
        for (String path : imgPaths) {
            files.add(new File(path));
        }
        // Every value travels in one Bundle under the "bundle" extra; a renamed key here changes
        // what the receiving screen finds.
        Bundle bundle = new Bundle();
        bundle.putSerializable("cover", cover);
        bundle.putSerializable("adoptImg", files);
        bundle.putString("adoptName", adoptName);
        // Labels are optional, so this may be "".
        bundle.putString("adoptLabel", getLabelIds());
        bundle.putString("adoptVariety", adoptVariety);
        bundle.putString("adoptGender", adoptGender);
        bundle.putString("adoptSource", adoptSource);
        bundle.putString("petCategoryId", petCategoryId);
        bundle.putString("adoptDescription", adoptDescription);
        bundle.putString("address", address);
        bundle.putString("petDate", petDate);
        // "" for a new post, or the id from the starting intent when editing.
        bundle.putString("adoptId", adoptId);
        // This screen is not finished, so back from the next step returns to the filled form.
        startActivity(new Intent(APP, PublishAdoptNextActivity.class).putExtra("bundle", bundle));
    }

    @Override
    public void handleLabelList(List<LabelBean> labelBeans) {
        // Cleared and refilled in place because the label adapter holds this list; the new beans
        // arrive unchecked.
        labelList.clear();
        labelList.addAll(labelBeans);
        labelAdapter.notifyDataSetChanged();
    }

    @Override
    public void handlePetSuccess(List<PetCategoryBean> petCategoryBeans) {
        // No notify is needed; the list is only read when the category popup is built.
        petList.clear();
        petList.addAll(petCategoryBeans);
    }
}
