/*
 * Screen for entering a delivery address. It creates a new address, or edits an existing one when
 * started with an AddressListBean extra under "data". initViews fills the form and the default
 * switch from that extra. A province-city-district wheel supplies the region text. Submitting
 * checks four inputs, then calls the presenter's modify or add request, and success closes the
 * screen.
 */
package com.ixsazo.petlove.my.settings.address.add.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.lxj.xpopup.XPopup;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity;
import com.ixsazo.petlove.my.settings.address.add.presenter.AddAddressPresenter;
import com.ixsazo.petlove.my.settings.address.add.ui.IAddAddressView;
import com.ixsazo.petlove.my.settings.address.list.model.bean.AddressListBean;
import com.ixsazo.petlove.my.settings.address.tertiaryaddress.TertiaryAddressBean;
import com.ixsazo.petlove.my.settings.address.tertiaryaddress.TertiaryAddressPopup;
import com.ixsazo.petlove.widget.cityPicker.CityConfig;
import com.ixsazo.petlove.widget.cityPicker.CityPickerView;
import com.ixsazo.petlove.widget.cityPicker.Interface.OnCityItemClickListener;
import com.ixsazo.petlove.widget.cityPicker.bean.CityBean;
import com.ixsazo.petlove.widget.cityPicker.bean.DistrictBean;
import com.ixsazo.petlove.widget.cityPicker.bean.ProvinceBean;

import java.util.ArrayList;
import java.util.List;

public class AddAddressActivity extends BaseActivity<IAddAddressView, AddAddressPresenter> implements IAddAddressView, View.OnClickListener {
    @BindView(R.id.ivLeft)
    View back;
    @BindView(R.id.ivSwitch)
    ImageView ivSwitch;
    @BindView(R.id.tvSubmit)
    View tvSubmit;
    @BindView(R.id.etName)
    EditText etName;
    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.etDetails)
    EditText etDetails;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.tvTitle)
    TextView title;
    /**
     * The picker receives this activity in initViews, before any tvAddress click can reach
     * initCityPicker.
     */
    CityPickerView mCityPickerView = new CityPickerView();
    TertiaryAddressPopup popup;
    private boolean flag;  //标识区分修改地址还是添加新地址
    private AddressListBean bean;
    /**
     * Matches the switch icon: true shows switch_open and sends "1" on submit.
     */
    private boolean switchFlag;
    /**
     * Holds the region that is sent as area. It starts empty, so submitting before a region is
     * picked fails the check.
     */
    private String address = "";
    /**
     * Id of the address being edited; it stays null when adding.
     */
    private String id;
    /**
     * terhandleSuccess clears and refills this list in place, so the list instance handed to a
     * popup stays the same.
     */
    List<TertiaryAddressBean> tertiarbean = new ArrayList<>();

    @Override
    protected AddAddressPresenter createPresenter() {
        return new AddAddressPresenter();
    }

    @Override
    protected void initViews() {
        Intent intent = getIntent();
        // A null intent or a missing extra leaves add mode, with an empty form and the switch off.
        if (intent != null) {
            bean = intent.getParcelableExtra("data");
            if (bean != null) {
                flag = true;
                title.setText("修改收货地址");
                etName.setText(bean.getReceiver());
                etPhone.setText(bean.getPhone());
                // The stored area fills both the field and the label, so an edit that keeps the
                // region still passes the check.
                String area = address = bean.getArea();
                tvAddress.setText(area);
                etDetails.setText(bean.getAddress());
                id = bean.getId();
                int acquiescence = bean.getAcquiescence();
                // Only the value 1 turns the switch on; any other value leaves switchFlag false.
                if (acquiescence == 1) {
                    ivSwitch.setImageResource(R.mipmap.switch_open);
                    switchFlag = true;
                }
            }
        }
        back.setOnClickListener(this);
        ivSwitch.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
        tvAddress.setOnClickListener(this);
        mCityPickerView.init(this);

    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_add_address;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivLeft:
                finish();
                break;
            case R.id.tvSubmit:
                addAddress();
                break;
            case R.id.ivSwitch:
                // The flag and the icon always change together.
                if (switchFlag == true) {
                    ivSwitch.setImageResource(R.mipmap.switch_close);
                    switchFlag = false;
                } else {
                    ivSwitch.setImageResource(R.mipmap.switch_open);
                    switchFlag = true;
                }
                break;
            case R.id.tvAddress:
                // Hides the keyboard before the wheel opens; with no focused view there is no
                // window token to pass, so this step is skipped.
                if(getCurrentFocus() != null) {
                    ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                initCityPicker();
                break;
        }
    }

    /**
     * Checks name, phone, region and details in that order and stops at the first empty one, so
     * one tap shows at most one toast. TextUtils.isEmpty treats null and "" alike, so input of
     * only spaces passes. For example, a full form in edit mode with the switch on calls
     * remakeAddress with "1" and the stored id.
     */
    private void addAddress() {
        String s = etName.getText().toString();
        if (TextUtils.isEmpty(s)) {
            toast("请输入收货人姓名");
            return;
        }
        String s1 = etPhone.getText().toString();
        if (TextUtils.isEmpty(s1)) {
            toast("请输入收货人电话");
            return;
        }
        // Reads the address field, not the label text, so only a picked or prefilled region
        // counts.
        String s2 = address;
        if (TextUtils.isEmpty(s2)) {
            toast("请选择所在地区");
            return;
        }
        String s3 = etDetails.getText().toString();
        if (TextUtils.isEmpty(s3)) {
            toast("请输入详细地址");
            return;
        }

        Log.i("addressa", "==" + flag);
        // flag is true only when an edit extra arrived, so it chooses modify over insert.
        if (flag) {
            presenter.remakeAddress(s, s1, s2, s3, switchFlag ? "1" : "0", id);
        } else {
            presenter.addAddress(s, s1, s2, s3, switchFlag ? "1" : "0");
        }
    }

    /**
     * Builds a new config and listener on every tap. The wheels are non-cyclic and open on a
     * preset province, city and district, using a custom item layout.
     */
    private void initCityPicker() {
        CityConfig cityConfig = new CityConfig.Builder()
                .title("选择城市")
                .visibleItemsCount(5)
                .province("北京市")
                .city("北京市")
                .district("东城区")
                .provinceCyclic(false)
                .cityCyclic(false)
                .districtCyclic(false)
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
                // Names are joined with no separator, and null levels are skipped; province P,
                // city C and district D give "PCD".
                StringBuilder sb = new StringBuilder();
                if (null != province) {
                    sb.append(province.getName());
                }
                if (null != city) {
                    sb.append(city.getName());
                }
                if (null != district) {
                    sb.append(district.getName());
                }
                tvAddress.setText(String.format("%s", sb.toString()));
                // The label and the submitted field get the same text.
                address = String.format("%s", sb.toString());
            }

            @Override
            public void onCancel() {
                toast("取消");
            }
        });
        mCityPickerView.showCityPicker();
    }


    @Override
    public void handleSuccess() {
        finish();
    }

    @Override
    public void terhandleSuccess(List<TertiaryAddressBean> data) {
        // Replaces the contents but keeps the same list object.
        tertiarbean.clear();
        tertiarbean.addAll(data);
    }

    /**
     * Builds a new popup over the current tertiarbean contents on each call and shows it over a
     * shadowed background.
     */
    public void addresstear() {
        popup = new TertiaryAddressPopup(this, tertiarbean);
        new XPopup.Builder(getApplicationContext())
                .hasShadowBg(true)
                .asCustom(popup)
                .show();
        popup.setListener(new TertiaryAddressPopup.OnClickListener() {
            @Override
            public void onClicka(String item) {

            }
        });
    }
}
