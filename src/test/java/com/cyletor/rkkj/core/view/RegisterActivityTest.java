/*
 * Registration tests against the FarmServer from TestServer.get. The first reads back the SMS code
 * the server issued for the number and fills in the form. It then checks the stored user, the
 * login state and the start of Home. The second swaps RxJava's computation scheduler for a
 * TestScheduler so the send-code countdown can be advanced by hand, and restores it in finally.
 */
package com.cyletor.rkkj.core.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.cyletor.rkkj.TestServer;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.context.AppSettings;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import server.FarmServer;

/** Job: register as a retailer, which logs in with the same code and opens Home. */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    @Test
    public void registersWithTheIssuedCodeThenLogsInAndOpensHome() {
        FarmServer server = TestServer.get();
        String mobile = "13712340003";
        RegisterActivity activity = Robolectric.setupActivity(RegisterActivity.class);
        activity.binding.etPhone.setText(mobile);
        activity.binding.tvSendCode.performClick();
        // The code is issued asynchronously after the send tap, so the test polls the server for
        // it.
        TestServer.await(() -> server.smsCode(mobile) != null);
        activity.binding.etCode.setText(server.smsCode(mobile));
        activity.binding.nickName.setText("老王农资");
        activity.binding.name.setText("王五");
        activity.binding.registerLogin.performClick();
        // Finishing the activity marks the end of register plus login.
        TestServer.await(activity::isFinishing);

        FarmServer.User stored = server.user(mobile);
        assertEquals("老王农资", stored.nickName);
        assertEquals("王五", stored.realName);
        assertTrue(AppSettings.isLoggedIn());
        // The logged-in user id must be the stored user's, with a cast because the two sides have
        // different types.
        assertEquals(stored.userId, (long) AppSettings.getLoginUser().getUserId());
        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theSendCodeButtonComesBackWhenTheCountdownEnds() {
        // Called only for its side effect of starting the server.
        TestServer.get();
        TestScheduler clock = new TestScheduler();
        // The handler must be in place before the activity is set up, so the countdown runs on
        // this clock.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        try {
            RegisterActivity activity = Robolectric.setupActivity(RegisterActivity.class);
            activity.binding.etPhone.setText("13712340004");
            activity.binding.tvSendCode.performClick();
            // Each poll advances the clock by one second and drains the main looper until the
            // button is disabled, which shows the countdown is running.
            TestServer.await(() -> {
                clock.advanceTimeBy(1, TimeUnit.SECONDS);
                shadowOf(Looper.getMainLooper()).idle();
                return !activity.binding.tvSendCode.isEnabled();
            });
            // Sixty more seconds is enough for the countdown to finish, restoring the enabled
            // button and its original text.
            clock.advanceTimeBy(60, TimeUnit.SECONDS);
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(activity.binding.tvSendCode.isEnabled());
            assertEquals("获取验证码", activity.binding.tvSendCode.getText().toString());
        } finally {
            // The handler is reset so later tests get the real computation scheduler.
            RxJavaPlugins.setComputationSchedulerHandler(null);
        }
    }
}
