/*
 * Login tests that drive LoginActivity against the FarmServer from TestServer.get(), reading
 * issued SMS codes back through server.smsCode. A successful login must leave AppSettings logged
 * in, finish the activity and start HomeActivity. Failures must show a toast and leave the user on
 * the screen. register creates the account beforehand through raw HTTP calls against the base URL
 * in the "rkkj.server" system property.
 */
package com.cyletor.rkkj.core.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.cyletor.rkkj.R;
import com.cyletor.rkkj.TestServer;
import com.cyletor.rkkj.bean.LoginUser;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.context.AppSettings;
import server.FarmServer;

/** Job: log in with phone and SMS code (LoginActivity -> LoginRepository -> the server). */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private final FarmServer server = TestServer.get();

    @Test
    public void logsInWithTheIssuedCodeAndOpensHome() throws Exception {
        String mobile = "13712340001";
        // Registering first gives the mobile an account and returns the code used; the send button
        // must then issue a different one.
        String oldCode = register(mobile);
        LoginActivity activity = Robolectric.setupActivity(LoginActivity.class);
        activity.binding.etPhone.setText(mobile);
        activity.binding.tvSendCode.performClick();
        // A code differing from oldCode proves the screen's send button made the server issue a
        // new one.
        TestServer.await(() -> server.smsCode(mobile) != null && !server.smsCode(mobile).equals(oldCode));
        activity.binding.etCode.setText(server.smsCode(mobile));
        activity.binding.login.performClick();
        // The activity finishes once login succeeds, and the wait ends there.
        TestServer.await(activity::isFinishing);

        assertTrue(AppSettings.isLoggedIn());
        LoginUser user = AppSettings.getLoginUser();
        // The server finds the account by the saved access token, tying the stored login to the
        // right mobile and user id.
        FarmServer.User account = server.userOfToken(user.getAccessToken());
        assertEquals(mobile, account.mobile);
        assertEquals(account.userId, (long) user.getUserId());
        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void wrongCodeShowsTheServersMessageAndStays() {
        String mobile = "13712340002";
        LoginActivity activity = Robolectric.setupActivity(LoginActivity.class);
        activity.binding.etPhone.setText(mobile);
        activity.binding.tvSendCode.performClick();
        TestServer.await(() -> server.smsCode(mobile) != null);
        activity.binding.etCode.setText("000000"); // issued codes are 100000-999999
        activity.binding.login.performClick();
        // The server's error message comes back as a custom toast.
        TestServer.await(() -> ShadowToast.showedCustomToast("验证码错误", R.id.text));

        // After the failed request the loading dialog has been dismissed and the user stays on the
        // login screen.
        assertFalse(activity.loadingDialog.isShowing());
        assertFalse(AppSettings.isLoggedIn());
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void emptyPhoneIsRefusedBeforeAnyRequest() {
        LoginActivity activity = Robolectric.setupActivity(LoginActivity.class);
        activity.binding.etCode.setText("123456");
        // With no phone number, login is refused on the device and no loading dialog is ever
        // created, so the field stays null.
        activity.binding.login.performClick();

        assertTrue(ShadowToast.showedCustomToast("手机号不正确！", R.id.text));
        assertNull(activity.loadingDialog); // the "正在登录..." dialog comes with the request
        assertFalse(AppSettings.isLoggedIn());
    }

    /** Registers the account through the server's own API; returns the code it used (still valid). */
    private String register(String mobile) throws Exception {
        // The SMS code must be requested before registering, since the register body carries the
        // code the server issued.
        call("GET", "ndj-user-center/code/sms?mobile=" + mobile, null);
        String code = server.smsCode(mobile);
        call("POST", "ndj-user-center/user-info/regist-retailer", "{\"mobile\":\"" + mobile + "\",\"code\":\"" + code
                + "\",\"nickName\":\"nick\",\"realName\":\"name\"}");
        return code;
    }

    private static void call(String method, String path, String json) throws Exception {
        // The path has no leading slash, so the "rkkj.server" property must end with "/".
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("rkkj.server") + path).openConnection();
        c.setRequestMethod(method);
        if (json != null) {
            // setDoOutput must be set before getOutputStream, or the request body cannot be
            // written.
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            c.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            // The "\\A" delimiter makes Scanner return the whole body as one token. A reply
            // without "code":0 fails with the reply as the message, and an HTTP error status
            // already throws in getInputStream.
            String reply = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
            assertTrue(reply, reply.contains("\"code\":0"));
        }
    }
}
