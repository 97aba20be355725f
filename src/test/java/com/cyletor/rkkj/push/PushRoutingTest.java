/*
 * Simulates notification taps and push-SDK start-up for several phone brands under Robolectric,
 * then checks which activities were started, with which extras, and which token OfflinePushManager
 * holds. Each call to opened() consumes one started intent. So after each click the test must read
 * exactly as many starts as that click produced, or the later assertions see the wrong intent. The
 * token test shares state through AppSettings, MMKV and the OfflinePushManager singleton, and
 * resets that singleton between brands.
 */
package com.cyletor.rkkj.push;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.cyletor.rkkj.base.MyApplication;
import com.cyletor.rkkj.core.view.ChatActivity;
import com.cyletor.rkkj.core.view.HomeActivity;
import com.cyletor.rkkj.core.view.OrderDetailActivity;
import com.cyletor.rkkj.core.view.QuestionDetailActivity;
import com.cyletor.rkkj.TestServer;
import com.cyletor.rkkj.bean.LoginUser;

import app.context.AppSettings;
import app.push.OfflinePushManager;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

/** Push: each brand's tapped notification reaches ChatRouter, which opens the screen its action names; the brands' tokens reach offline push. */
@RunWith(RobolectricTestRunner.class)
public class PushRoutingTest {

    @Test
    public void eachBrandsClickOpensTheScreenItsActionNames() throws Exception {
        // The assertions expect the third argument as the toUserId extra and the path's last
        // segment (Q1001, O2001) as the questionNo or id extra. vivo and Xiaomi taps reach the
        // routed screen with no intermediate activity.
        PushClicks.click("vivo", "/intelligent/chatList", "202");
        assertEquals("202", routed(ChatActivity.class).getStringExtra("toUserId"));
        PushClicks.click("xiaomi", "/intelligent/questionDetail/Q1001", null);
        assertEquals("Q1001", routed(QuestionDetailActivity.class).getStringExtra("questionNo"));
        // A Huawei or OPPO tap first opens an intermediate activity. trampoline() consumes that
        // start and runs the activity, so routed() then sees only the target screen and Home.
        PushClicks.click("huawei", "/framer/init_order/O2001", null);
        trampoline();
        assertEquals("O2001", routed(OrderDetailActivity.class).getStringExtra("id"));
        PushClicks.click("oppo", "/intelligent/chatList", "201");
        trampoline();
        assertEquals("201", routed(ChatActivity.class).getStringExtra("toUserId"));
        // /home starts only Home, so opened() is used here, since routed() would demand a second
        // start.
        PushClicks.click("xiaomi", "/home", null);
        opened(HomeActivity.class);
    }

    @Test
    public void eachBrandsTokenReachesOfflinePush() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        LoginUser user = new LoginUser();
        user.setUserId(7L);
        user.setUserSig("sig-7");
        AppSettings.saveLoginUser(user);
        AppSettings.setLoggedIn(true);
        for (String brand : new String[] {"xiaomi", "huawei", "oppo"}) {
            // Build.MANUFACTURER is switched before each start-up, so initThirdPartySdks() runs
            // once per brand within this one test.
            ShadowBuild.setManufacturer(brand);
            app.initThirdPartySdks();
            try {
                TestServer.await(() -> OfflinePushManager.getInstance().tokenSet);
                assertEquals(MMKV.defaultMMKV().decodeString("pushToken"), OfflinePushManager.getInstance().token);
            } finally {
                // Cleared even when an assertion fails: left true, tokenSet would let the next
                // brand's await pass before that brand's own token arrives.
                OfflinePushManager.getInstance().tokenSet = false;
                OfflinePushManager.getInstance().token = null;
            }
        }
    }

    /** Starts the trampoline activity the click opened, as the system would. */
    @SuppressWarnings("unchecked")
    private static void trampoline() throws Exception {
        // No class check here, since the intermediate activity's class differs by brand.
        Intent intent = opened(null);
        // setup() creates, starts and resumes the activity with the tapped intent, so its handling
        // of that intent runs as after a real tap.
        Robolectric.buildActivity((Class<? extends Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup();
    }

    /** The screen opened on top of Home (ChatRouter starts both at once; the last one started is on top). */
    private static Intent routed(Class<?> screen) {
        Intent top = opened(screen);
        opened(HomeActivity.class);
        return top;
    }

    private static Intent opened(Class<?> screen) {
        // Pending main-looper work runs first, so starts posted through handlers are already
        // recorded.
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // With nothing started, intent is null and this line throws instead of asserting.
        if (screen != null) assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }
}
