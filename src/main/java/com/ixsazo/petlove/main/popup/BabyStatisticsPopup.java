/*
 * Centered popup that collects up to five pet category labels, one choice from each of three radio
 * groups and a typed occupation. Label taps flip the check flag on the caller's own
 * PetCategoryBean objects and keep parallel name and id lists plus a counter in step; radio
 * changes overwrite one string field each. submit() checks these fields in a fixed order and, once
 * all are filled, hands them to the listener set through setListener.
 */
package com.ixsazo.petlove.main.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.lxj.xpopup.core.CenterPopupView;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.love.publish.model.bean.PetCategoryBean;
import com.ixsazo.petlove.widget.XRadioGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择宠物标签并填写个人信息的弹窗
 */
public class BabyStatisticsPopup extends CenterPopupView {

    private Context content;
    private RecyclerView rvLabel;
    private BabyStatisticsAdapter labelAdapter;
    private ImageView tmg_diss;

    private TextView tv_tiaoguo;
    private TextView tvSubmit;

//性别
    private RadioGroup rgSex;
    //   年龄
    private XRadioGroup rgAge;
    //经验
    private XRadioGroup rgExprience;
    //职业
    private EditText etWork;
    /**
     * Replaced in the constructor by the caller's list reference, so check flags set here are
     * visible to the caller.
     */
    private List<PetCategoryBean> list=new ArrayList<>();
    /**
     * Count of checked labels, used to enforce the limit of five; kept equal to labelIdsList's
     * size by the click handler.
     */
    private int number = 0;
    private List<String> labelStrList = new ArrayList<>();
    private ArrayList<String> labelIdsList = new ArrayList<>();
    /**
     * Empty until a radio option is chosen, which submit() treats as not yet answered.
     */
    private String sex = "";
    private String age = "";
    private String exprience = "";
    private String work;

    private OnSelectListener listener;
    private StringBuilder sb;
    private StringBuilder sb1;

    public BabyStatisticsPopup(Context context, List<PetCategoryBean> blist) {
        super(context);
        this.content = context;
        this.list=blist;
    }

    /**
     * Receives the selected category ids as strings plus the codes and text chosen for sex, age,
     * experience and occupation.
     */
    public interface OnSelectListener {
        void onClick(List<String> labelIds, String sex, String age,
                     String experience, String work);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Clears any ids and names left in the lists before the views are bound.
        labelIdsList.clear();
        labelStrList.clear();
        rvLabel = findViewById(R.id.rvLabel);

        rgExprience = findViewById(R.id.rgExprience);
        rgSex= findViewById(R.id.rgSex);
        rgAge= findViewById(R.id.rgAge);
        etWork= findViewById(R.id.etWork);


        tv_tiaoguo = findViewById(R.id.tv_tiaoguo);
        tvSubmit = findViewById(R.id.tvSubmit);
        tmg_diss = findViewById(R.id.tmg_diss);

        // Must follow the findViewById calls above, because it attaches listeners to rvLabel and
        // the three radio groups.
        initFlowAdapter();

        // Skipping closes the popup without calling the listener.
        tv_tiaoguo.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        tvSubmit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });

        tmg_diss.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Lays labels out left to right, wrapping to new rows, and installs the click and radio
     * handlers.
     */
    private void initFlowAdapter() {
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(content);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        rvLabel.setLayoutManager(flexboxLayoutManager);
        labelAdapter = new BabyStatisticsAdapter(R.layout.item_label_flow, list);
        rvLabel.setAdapter(labelAdapter);
        // Toggle on tap: a checked label is unchecked and its name and id are removed by value; an
        // unchecked one is added only while fewer than five are checked. Example: with five
        // checked, a sixth tap only shows the limit toast, while tapping a checked one drops the
        // count to four.
        labelAdapter.setOnItemClickListener((adapter, view, i) -> {
            if (list.get(i).isCheck()) {
                list.get(i).setCheck(false);
                labelStrList.remove(list.get(i).getCategoryName());
                labelIdsList.remove(String.valueOf(list.get(i).getCategoryId()));
                number--;
            } else {
                if (number < 5) {
                    list.get(i).setCheck(true);
                    labelStrList.add(list.get(i).getCategoryName());
                    labelIdsList.add(String.valueOf(list.get(i).getCategoryId()));
                    number++;
                } else {
                    Toast.makeText(content, "最多只能选择5个标签哦", Toast.LENGTH_SHORT).show();
                }
            }
            // Rebinds all rows so the adapter restyles the tapped chip from its new check flag.
            labelAdapter.notifyDataSetChanged();
        });


        rgSex.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rbMan:
                    // rbMan maps to "0" and rbGirl to "1"; an id matching neither case leaves sex
                    // unchanged.
                    sex="0";
                    break;
                case R.id.rbGirl:
                    sex="1";
                    break;
            }
        });
        rgAge.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rbAge3:
                    // Each age button stores a fixed string code that is passed through unchanged.
                    age="60";
                    break;
                case R.id.rbAge4:
                    age="70";
                    break;
                case R.id.rbAge5:
                    age="80";
                    break;
                case R.id.rbAge6:
                    age="90";
                    break;
                case R.id.rbAge7:
                    age="00";
                    break;
            }
        });
        rgExprience.setOnCheckedChangeListener(new XRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(XRadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rbExperience1:
                        // The experience text itself, not an index, is what the listener receives.
                        exprience="1-3年";
                        break;
                    case R.id.rbExperience2:
                        exprience="3-5年";
                        break;
                    case R.id.rbExperience3:
                        exprience="5年以上";
                        break;
                    case R.id.rbExperience4:
                        exprience="暂无经验";
                        break;
                    default:
                        break;
                }
            }
        });

    }


    public void setListener(OnSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Validation stops at the first missing item in the order labels, sex, age, experience,
     * occupation, showing one toast; submit() itself does not dismiss the popup.
     */
    private void submit() {

        if (labelIdsList == null || labelIdsList.isEmpty()) {
            Toast.makeText(content, "请选择宠物标签", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(sex)) {
            Toast.makeText(content, "请选择我的性别", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(age)) {
            Toast.makeText(content, "请选择年龄", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(exprience)) {
            Toast.makeText(content, "请选择养宠经验", Toast.LENGTH_SHORT).show();
        }else if (TextUtils.isEmpty((work=etWork.getText().toString().trim()))) {
            Toast.makeText(content, "请输入您的职业", Toast.LENGTH_SHORT).show();
        } else {
            // Passes the popup's own id list instance, not a copy.
            listener.onClick(labelIdsList, sex, age,exprience,work);
        }

    }


    @Override
    protected int getImplLayoutId() {
        // This layout must contain every view id looked up in onCreate.
        return R.layout.pop_personalsalesrelease;
    }

}
