/*
 * Registers the device's push token with the IM SDK so that offline messages can be pushed.
 * setToken only stores the token. registerOfflinePush checks in order that registration has not
 * already succeeded, that a user is logged in and that a token exists. It then passes a task to
 * CommonUtils.submitTask that picks a numeric id by device brand and gives the config to the SDK.
 * PushTokenCallback sets tokenSet on success, which makes later calls return at once.
 */
package app.push;

import android.text.TextUtils;

import app.util.CommonUtils;

import com.tencent.imsdk.utils.IMFunc;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMOfflinePushConfig;

import app.callback.Action2;
import app.context.AppSettings;
import app.log.Logs;

public class OfflinePushManager {

    public String token;

    /**
     * Only PushTokenCallback.onSuccess sets this to true; a failed or skipped registration leaves
     * it false, so the next call tries again.
     */
    public boolean tokenSet = false;

    public static OfflinePushManager getInstance() {
        return Holder.instance;
    }

    public void registerOfflinePush() {
        if (tokenSet) {
            Logs.debug("已经设置IM离线推送");
            return;
        }

        if (!AppSettings.isLoggedIn()) {
            return;
        }

        // Reads the holder instance's token, not this.token; the two match only when this is the
        // instance from getInstance.
        String pushToken = Holder.instance.token;
        if (TextUtils.isEmpty(pushToken)) {
            tokenSet = false;
            return;
        }

        // Registration runs through CommonUtils.submitTask with an Action2; the token is captured now, so later
        // setToken calls do not affect this run.
        CommonUtils.submitTask(new Action2() {
                           @Override
                           public void run() {
                               String token = pushToken;

                               V2TIMOfflinePushConfig v2TIMOfflinePushConfig = null;
                               // Each of the four brand checks pairs the token with its own fixed
                               // id. On any other brand the task returns without registering, and
                               // tokenSet stays false.
                               if (IMFunc.isBrandXiaoMi()) { // 小米离线推送
                                   v2TIMOfflinePushConfig = new V2TIMOfflinePushConfig(7258L, token);
                               } else if (IMFunc.isBrandHuawei()) { // 华为离线推送
                                   v2TIMOfflinePushConfig = new V2TIMOfflinePushConfig(7259L, token);
                               } else if (IMFunc.isBrandOppo()) { // oppo离线推送
                                   v2TIMOfflinePushConfig = new V2TIMOfflinePushConfig(9127L, token);
                               } else if (IMFunc.isBrandVivo()) { // vivo离线推送
                                   v2TIMOfflinePushConfig = new V2TIMOfflinePushConfig(8458L, token);
                               } else {
                                   return;
                               }

                               // 向 IM SDK 提交 Token，开启离线推送功能。
                               V2TIMManager.getOfflinePushManager().setOfflinePushConfig(v2TIMOfflinePushConfig, new PushTokenCallback(OfflinePushManager.this));
                           }
                       }
        );
    }

    /**
     * Does not register by itself; registerOfflinePush must be called afterwards.
     */
    public void setToken(String token) {
        this.token = token;
    }

    public static class Holder {
        public static final OfflinePushManager instance = new OfflinePushManager();
    }

}
