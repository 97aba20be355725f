/*
 * Checks the phone number format locally and forwards phone-and-password login to model.
 */
package com.cyletor.rkkj.core.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.cyletor.rkkj.base.BaseViewModel;
import com.cyletor.rkkj.core.data.LoginRepository;

import java.util.regex.Pattern;

public class LoginViewModel extends BaseViewModel<LoginRepository> {

    public LoginViewModel(@NonNull Application application) {
        super(application);
    }

    //验证手机号的合法性
    public boolean isPhoneValid(String phone){
        // Eleven digits: a leading 1, a second digit from 3 to 9, then nine more, and matches()
        // requires the whole string to fit. 13812345678 passes, while 12812345678 and any
        // ten-digit input fail.
        String phonePattern = "^1([3456789])\\d{9}$";
        Pattern pattern = Pattern.compile(phonePattern);
        return pattern.matcher(phone).matches();
    }

    //账号密码登录
    public void login(String phone, String password) {
        model.login(phone,password);
    }

}
