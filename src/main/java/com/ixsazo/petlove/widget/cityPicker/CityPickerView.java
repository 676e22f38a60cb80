/*
 * Builds the dialog in code on each showCityPicker call: a bar with cancel, title and confirm,
 * then three NumberPicker wheels side by side. init must run first because it sets the context and
 * loads mProvinces, and setConfig must also come before showing because mConfig is read without a
 * null check. The wheels form a chain: the province value selects the city list and the city value
 * selects the district list, so a change upstream refills the wheels below it. Confirm reads the
 * three wheel values back as indexes into the loaded lists.
 */
package com.ixsazo.petlove.widget.cityPicker;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixsazo.petlove.widget.cityPicker.Interface.OnCityItemClickListener;
import com.ixsazo.petlove.widget.cityPicker.bean.CityBean;
import com.ixsazo.petlove.widget.cityPicker.bean.DistrictBean;
import com.ixsazo.petlove.widget.cityPicker.bean.ProvinceBean;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

/**
 * Province / city / district picker shown as a bottom dialog with three wheels. The regions come
 * from assets/region.json, read once in init. Confirm reports the three picked entries; the
 * cancel button and the back key report onCancel.
 */
public class CityPickerView {

    private static final String REGION_FILE = "region.json";

    private Context mContext;
    private List<ProvinceBean> mProvinces = new ArrayList<>();
    private CityConfig mConfig;
    private OnCityItemClickListener mListener;

    private NumberPicker mProvincePicker;
    private NumberPicker mCityPicker;
    private NumberPicker mDistrictPicker;

    public void init(Context context) {
        mContext = context;
        // The reader is closed by try-with-resources; when the asset cannot be opened or read,
        // only the stack trace is printed and mProvinces keeps its earlier value.
        try (Reader reader = new InputStreamReader(context.getAssets().open(REGION_FILE), "UTF-8")) {
            mProvinces = new Gson().fromJson(reader, new TypeToken<List<ProvinceBean>>() {
            }.getType());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void setConfig(CityConfig config) {
        mConfig = config;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        mListener = listener;
    }

    public void showCityPicker() {
        final Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        float density = mContext.getResources().getDisplayMetrics().density;
        int pad = (int) (12 * density);

        LinearLayout root = new LinearLayout(mContext);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(mContext);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = new TextView(mContext);
        cancel.setText("取消");
        cancel.setPadding(pad, pad, pad, pad);
        TextView title = new TextView(mContext);
        title.setText(mConfig.title);
        title.setGravity(Gravity.CENTER);
        title.setTextColor(Color.BLACK);
        TextView confirm = new TextView(mContext);
        confirm.setText("确定");
        confirm.setPadding(pad, pad, pad, pad);
        if (!TextUtils.isEmpty(mConfig.confirmTextColor)) {
            confirm.setTextColor(Color.parseColor(mConfig.confirmTextColor));
        }
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(confirm);
        root.addView(bar);

        LinearLayout wheels = new LinearLayout(mContext);
        mProvincePicker = newWheel(wheels);
        mCityPicker = newWheel(wheels);
        mDistrictPicker = newWheel(wheels);
        root.addView(wheels);

        List<String> names = new ArrayList<>();
        for (ProvinceBean bean : mProvinces) {
            names.add(bean.getName());
        }
        // indexOf returns -1 for a null or unknown name, and fill turns that into index 0, the
        // first province.
        fill(mProvincePicker, names, mConfig.provinceCyclic, names.indexOf(mConfig.province));
        // This must run after the province wheel is filled, since fillCities reads its value. The
        // configured city and district are applied only on this first fill.
        fillCities(mConfig.city, mConfig.district);
        // Scrolling the province wheel resets the city and district wheels to their first entries;
        // scrolling the city wheel resets only the districts.
        mProvincePicker.setOnValueChangedListener((picker, oldVal, newVal) -> fillCities(null, null));
        mCityPicker.setOnValueChangedListener((picker, oldVal, newVal) -> fillDistricts(null));

        // Only a cancel reaches onCancel: the cancel button calls cancel and the back key cancels
        // the dialog. Confirm uses dismiss, so it reports onSelected alone.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                if (mListener != null) {
                    mListener.onCancel();
                }
            }
        });
        cancel.setOnClickListener(v -> dialog.cancel());
        confirm.setOnClickListener(v -> {
            dialog.dismiss();
            // Wheel values can be used as list indexes because fill always sets the range 0 to
            // size - 1.
            ProvinceBean province = mProvinces.get(mProvincePicker.getValue());
            CityBean city = province.getCityList().get(mCityPicker.getValue());
            DistrictBean district = city.getDistrictList().get(mDistrictPicker.getValue());
            if (mListener != null) {
                mListener.onSelected(province, city, district);
            }
        });

        dialog.setContentView(root);
        Window window = dialog.getWindow();
        // Bottom gravity with full width makes the dialog a sheet along the screen's bottom edge.
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    private NumberPicker newWheel(LinearLayout parent) {
        NumberPicker picker = new NumberPicker(mContext);
        // Blocks the keyboard entry NumberPicker offers; values are chosen by scrolling only.
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        parent.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    /**
     * Refills the city wheel for the picked province, opening at the named city (first if null or
     * unknown), then the district wheel.
     */
    private void fillCities(String city, String district) {
        List<String> names = new ArrayList<>();
        for (CityBean bean : mProvinces.get(mProvincePicker.getValue()).getCityList()) {
            names.add(bean.getName());
        }
        fill(mCityPicker, names, mConfig.cityCyclic, names.indexOf(city));
        fillDistricts(district);
    }

    private void fillDistricts(String district) {
        List<String> names = new ArrayList<>();
        // Reads both wheels, so the city wheel must already hold the current province's range when
        // this runs.
        CityBean city = mProvinces.get(mProvincePicker.getValue()).getCityList().get(mCityPicker.getValue());
        for (DistrictBean bean : city.getDistrictList()) {
            names.add(bean.getName());
        }
        fill(mDistrictPicker, names, mConfig.districtCyclic, names.indexOf(district));
    }

    /**
     * Makes the names the wheel's labels, with values 0 to size - 1, and opens at selected.
     * Example: three names with selected 2 give the range 0..2 showing the third name.
     */
    private static void fill(NumberPicker picker, List<String> names, boolean cyclic, int selected) {
        // The old labels are cleared first: NumberPicker rejects labels fewer than its range.
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        // The range is set before the new labels, so the labels array, which has exactly one entry
        // per value, covers it.
        picker.setMaxValue(names.size() - 1);
        picker.setDisplayedValues(names.toArray(new String[0]));
        picker.setWrapSelectorWheel(cyclic);
        // Math.max turns the -1 that indexOf gives for a missing name into the first entry.
        picker.setValue(Math.max(selected, 0));
    }
}
