/*
 * Lets the user switch identity among three options and returns the chosen code to the calling
 * activity. initViews reads the stored USER_TYPE, checks the matching radio button and only then
 * attaches the change listener. onCheckedChanged maps the picked button to "1", "6" or "8" and
 * sets a static flag in SPUtils for the first two. It then finishes with RESULT_OK and puts the
 * code in the result under "userType".
 */
package com.ixsazo.petlove.my.change_user;

import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity;
import com.ixsazo.petlove.base.preseter.BasePresenter;
import com.ixsazo.petlove.utils.SPUtils;
import com.ixsazo.petlove.widget.XRadioGroup;

public class ChangeUserActivity extends BaseActivity implements View.OnClickListener, XRadioGroup.OnCheckedChangeListener{
    @BindView(R.id.ivLeft)
    View back;
    @BindView(R.id.tvTitle)
    TextView title;
    @BindView(R.id.rg)
    XRadioGroup rg;
    @BindView(R.id.rbPerson)
    RadioButton rbPerson;
    @BindView(R.id.rbShop)
    RadioButton rbShop;
    @BindView(R.id.rbHelp)
    RadioButton rbHelp;
    private SPUtils spUtils;
    private String userType;

    @Override
    protected void initViews() {
        title.setText("切换身份");
        back.setOnClickListener(this);
        spUtils = SPUtils.getInstance();
        // "0" is the default when nothing is stored; any value other than "1" or "6", including
        // "0", checks the help button.
        userType = spUtils.getString("USER_TYPE","0");
        if ("1".equals(userType)){
            rbPerson.setChecked(true);
        }else if ("6".equals(userType)){
            rbShop.setChecked(true);
        }else {
            rbHelp.setChecked(true);
        }
        // Registered after the initial setChecked, so preselecting the stored type cannot reach
        // onCheckedChanged and finish the screen at once.
        rg.setOnCheckedChangeListener(this);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_change_user;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.ivLeft:
                finish();
                break;
        }
    }

    @Override
    public void onCheckedChanged(XRadioGroup group, int checkedId) {
        switch (checkedId){
            case R.id.rbPerson:
                userType = "1";
                SPUtils.USER_TYPE_Bool = false;
                break;
            case R.id.rbShop:
                userType = "6";
                SPUtils.USER_TYPE_Bool = true;
                break;
            case R.id.rbHelp:
                // The help option leaves SPUtils.USER_TYPE_Bool as the last person or shop choice
                // set it.
                userType = "8";
                break;
        }
        // Any change finishes the screen at once. The new code is not written to SPUtils here; it
        // only travels back in the result intent.
        Intent intent = new Intent();
        intent.putExtra("userType",userType);
        setResult(RESULT_OK,intent);
        finish();
    }
}
