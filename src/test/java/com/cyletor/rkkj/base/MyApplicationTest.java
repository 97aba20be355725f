/*
 * Checks what the application start-up does. By the time the test runs, a high-importance
 * notification channel named after the package exists. For a user saved as logged in and a vivo
 * manufacturer, rerunning the SDK start-up step leads to a vivo push id. That id ends up in
 * OfflinePushManager and in MMKV, and the IM SDK reports the user as logged in. The singleton push
 * manager is reset afterwards, because it outlives this test.
 */
package com.cyletor.rkkj.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.NotificationChannel;
import android.app.NotificationManager;

import com.cyletor.rkkj.TestServer;
import com.cyletor.rkkj.bean.LoginUser;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.mmkv.MMKV;
import com.vivo.push.PushClient;

import app.context.AppSettings;
import app.push.OfflinePushManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

/**
 * The start-up: the message channel exists, and for a logged-in user on a vivo phone the push token
 * is kept and handed through the IM SDK (initialised by the start-up) to offline push.
 */
@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {

    @Test
    public void startUpRegistersPushTokenWithIm() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        // The channel id is the package name, so it can be looked up without knowing any other
        // constant.
        NotificationChannel channel = app.getSystemService(NotificationManager.class).getNotificationChannel(app.getPackageName());
        assertNotNull(channel);
        assertEquals(NotificationManager.IMPORTANCE_HIGH, channel.getImportance());

        LoginUser user = new LoginUser();
        user.setUserId(7L);
        user.setUserSig("sig-7");
        // The user is saved and flagged logged in before the SDK step, so that step takes the
        // logged-in path.
        AppSettings.saveLoginUser(user);
        AppSettings.setLoggedIn(true);
        // The manufacturer is set before initThirdPartySdks, so the vivo push branch is the one
        // chosen.
        ShadowBuild.setManufacturer("vivo");
        // the SDK step of onCreate, as it runs on a vivo phone
        app.initThirdPartySdks();
        try {
            // The token arrives asynchronously, so the test waits on the manager's flag instead of
            // reading it at once.
            TestServer.await(() -> OfflinePushManager.getInstance().tokenSet);
            String regId = PushClient.getInstance(app).getRegId();
            assertNotNull(regId);
            assertEquals(regId, OfflinePushManager.getInstance().token);
            assertEquals(regId, MMKV.defaultMMKV().decodeString("pushToken"));
            // The IM login id is the numeric user id as a string, so userId 7L shows up as "7".
            assertEquals("7", V2TIMManager.getInstance().getLoginUser());
        } finally {
            // the manager is a process-wide singleton: leave it unregistered for other tests
            OfflinePushManager.getInstance().tokenSet = false;
            OfflinePushManager.getInstance().token = null;
        }
    }
}
