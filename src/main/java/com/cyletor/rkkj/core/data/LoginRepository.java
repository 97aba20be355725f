/*
 * Signs a retailer in. It requests an SMS code while showing a countdown, logs in with that code,
 * registers accounts and keeps a persisted device id that login sends with its request. Each
 * request is registered through addDisposable, and its outcome is posted to a public
 * MutableLiveData that screens read through a getter. The device id and push token live in the
 * default MMKV store. A successful login saves the user, sets up crash reporting, profile sync and
 * offline push, and only then posts the user.
 */
package com.cyletor.rkkj.core.data;

import androidx.lifecycle.MutableLiveData;

import app.util.CommonUtils;

import com.cyletor.rkkj.bean.LoginUser;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mmkv.MMKV;
import com.umeng.commonsdk.statistics.common.DeviceConfig;

import app.context.AppSettings;
import app.tasks.StatusViewModel;
import app.ui.text.UserRole;
import app.api.BaseObserver;
import app.api.RetailerApi;
import app.push.OfflinePushManager;
import app.common.TextHelper;
import app.common.ProfileModifyTask;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class LoginRepository extends StatusViewModel {

    /**
     * Marks the app as logged in and persists the user after rewriting the avatar to a full
     * address. The address is a base read from the "rkkj.obs.user-center" system property, which
     * has a built-in default, followed by the stored path. The passed object is changed in place,
     * so later reads of getAvatarImg on it return the full address.
     */
    private void save(LoginUser loginUser) {
        AppSettings.setLoggedIn(true);
        loginUser.setAvatarImg(System.getProperty("rkkj.obs.user-center", "https://user-center.obs.cn-east-2.myhuaweicloud.com/") + loginUser.getAvatarImg());
        AppSettings.saveLoginUser(loginUser);
    }

    //设备id
    public void checkDeviceId() {
        String deviceId = MMKV.defaultMMKV().decodeString("DeviceId");
        if (TextHelper.isNullOrEmpty(deviceId)) {
            String[] ids = new String[2];
            // If the lookup throws, or appContext is null, ids[0] stays null, and control falls
            // through to the random id below.
            try {
                //获取设备ID和MAC地址
                if (AppSettings.appContext != null) {
                    ids[0] = DeviceConfig.getDeviceIdForGeneral(AppSettings.appContext);
                    ids[1] = DeviceConfig.getMac(AppSettings.appContext);
                }

            } catch (Exception ignored) {

            }
            deviceId = ids[0];
            if (!TextHelper.isNullOrEmpty(deviceId)) {
                MMKV.defaultMMKV().encode("DeviceId", deviceId);
                return;
            }
            deviceId = CommonUtils.createRandomId();
            MMKV.defaultMMKV().encode("DeviceId", deviceId);
        }
    }

    /**
     * Seconds left as text, written by getCode(String) from "60" down to "0"; "0" is also posted
     * when sending fails.
     */
    public MutableLiveData<String> code = new MutableLiveData<>();

    public MutableLiveData<String> getCode() {
        return code;
    }

    /**
     * Result of login: the saved user on success, or null after a failure.
     */
    public MutableLiveData<LoginUser> login = new MutableLiveData<>();

    public MutableLiveData<LoginUser> getLogin() {
        return login;
    }

    public void login(String mobile, String code) {
        // Runs first so that a device id has been stored before the "DeviceId" read in the
        // arguments below.
        checkDeviceId();
        addDisposable(RetailerApi.loginByCode(mobile, code, UserRole.RETAILER.code,
                MMKV.defaultMMKV().decodeString("DeviceId"), MMKV.defaultMMKV().decodeString("pushToken"),
                new BaseObserver<LoginUser>() {
                    @Override
                    public void onFailure(String error) {
                        showError(error);
                        login.setValue(null);
                    }

                    @Override
                    public void onSuccess(LoginUser loginUser) {
                        // save runs first, so the avatar placed in the profile map below is
                        // already the full address.
                        save(loginUser);
                        //捆绑崩溃账户
                        CrashReport.setUserId(String.valueOf(loginUser.getUserId()));
                        HashMap map = new HashMap<>();
                        map.put("Tag_Profile_IM_Image", loginUser.getAvatarImg());
                        map.put("Tag_Profile_IM_Nick", loginUser.getNikeName());
                        map.put("Tag_Profile_IM_Role", loginUser.getUserRoleType());
                        //更新腾讯头像
                        CommonUtils.submitTask(new ProfileModifyTask(map));
                        //用户个人推送id
                        OfflinePushManager.Holder.instance.token = MMKV.defaultMMKV().decodeString("pushToken");
                        OfflinePushManager.Holder.instance.registerOfflinePush();
                        // Posted last, after every side effect, so an observer reacting to it
                        // finds the user already saved.
                        login.setValue(loginUser);
                    }
                }
        ));
    }

    public MutableLiveData<Boolean> register = new MutableLiveData<>();

    public MutableLiveData<Boolean> register() {
        return register;
    }

    /**
     * Starts the countdown and the SMS request side by side. The countdown stops if sending
     * the code fails.
     */
    public void getCode(String phoneNo) {
        // Worked example: interval emits with no initial delay, and take(61) lets aLong run from 0
        // to 60. The field therefore receives "60", "59", ... "0", one value per second.
        final int countTime = 60;
        Disposable countDisposable = Observable
                .interval(0, 1, TimeUnit.SECONDS)
                .take(countTime + 1)
                .compose(CommonUtils::applySchedulers)
                .subscribe(aLong -> code.setValue(Long.toString(countTime - aLong)));
        // The countdown is kept in its own Disposable so the failure handler below can stop it
        // while the send request has its own subscription.
        addDisposable(countDisposable);

        // A failed send stops the countdown, posts "0" and shows the error.
        BaseObserver<String> observer = new BaseObserver<String>() {
            @Override
            public void onFailure(String error) {
                countDisposable.dispose();
                code.setValue("0");
                showError(error);
            }

            @Override
            public void onSuccess(String data) {
            }
        };
        addDisposable(RetailerApi.api.sendCode(phoneNo)
                .compose(CommonUtils::applySchedulers)
                .subscribeWith(observer));
    }

    public void register(Map<String, Object> params) {
        // Registration errors go to a long toast instead of showError, and on success the server's
        // Boolean is posted to register.
        addDisposable(apiService.register(RetailerApi.toJsonBody(params))
                .compose(CommonUtils::applySchedulers)
                .subscribeWith(new BaseObserver<Boolean>() {
                    @Override
                    public void onFailure(String error) {
                        AppSettings.showLongToast(error);
                    }

                    @Override
                    public void onSuccess(Boolean isSuccess) {
                        register.setValue(isSuccess);
                    }
                }));
    }
}
