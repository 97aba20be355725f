/*
 * Stand-in for Tencent IM SDK (native only): v1 profile and friend changes of the logged-in user,
 * kept in the stand-in's in-memory cloud (com.tencent.imsdk.v2.IMCloud). Keys are the SDK's
 * profile tags (Tag_Profile_IM_Nick, Tag_Profile_IM_Image, Tag_SNS_IM_Remark, ...).
 */
package com.tencent.imsdk;

import android.os.Handler;
import android.os.Looper;

import com.tencent.imsdk.v2.IMCloud;

import java.util.HashMap;

public class TIMFriendshipManager {
    private static final TIMFriendshipManager INSTANCE = new TIMFriendshipManager();

    private TIMFriendshipManager() {
    }

    public static TIMFriendshipManager getInstance() {
        return INSTANCE;
    }

    public void modifySelfProfile(HashMap<String, Object> profileMap, TIMCallBack callBack) {
        boolean done = profileMap != null && IMCloud.modifySelfProfile(profileMap);
        deliver(callBack, done);
    }

    public void modifyFriend(String identifier, HashMap<String, Object> profileMap, TIMCallBack callBack) {
        boolean done = profileMap != null && IMCloud.modifyFriend(identifier, profileMap);
        deliver(callBack, done);
    }

    private static void deliver(final TIMCallBack callBack, final boolean done) {
        if (callBack == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (done) {
                callBack.onSuccess();
            } else {
                callBack.onError(IMCloud.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            }
        });
    }
}
