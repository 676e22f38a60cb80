package com.ixsazo.petlove.launch;

import android.widget.CheckBox;

import com.ixsazo.petlove.AppTest;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.launch.login.ui.LoginActivity;
import com.ixsazo.petlove.launch.register.ui.activity.RegisterActivity;

import backend.Backend;

/** Tests that need an account of their own: it is made through RegisterActivity, as a user makes it. */
public abstract class AccountBase extends AppTest {

    protected static void register(String phone, String pwd) {
        RegisterActivity register = start(RegisterActivity.class);
        type(register, R.id.etPhone, phone);
        click(register, R.id.tvGetCode);
        type(register, R.id.etCode, Backend.smsCode(phone));
        type(register, R.id.etPwd, pwd);
        type(register, R.id.etPwdAgain, pwd);
        ((CheckBox) register.findViewById(R.id.cb)).setChecked(true);
        click(register, R.id.ivRegister);
        next(register, LoginActivity.class);
    }
}
