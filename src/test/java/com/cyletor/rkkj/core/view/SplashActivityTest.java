/*
 * Walks the splash screen through its start-up branches. The disclaimer popup is driven through
 * its confirm, cancel and link, and the agreed flag is checked in AppSettings after each. The
 * logged-in branch is set up by writing the stored flags first, and it must skip the popup and go
 * to HomeActivity. The before-method grants the permissions the splash asks for, so only the
 * disclaimer and login checks decide where it goes.
 */
package com.cyletor.rkkj.core.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cyletor.rkkj.R;
import com.cyletor.rkkj.TestServer;
import com.cyletor.rkkj.bean.LoginUser;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.context.AppSettings;

/** Job: the start (disclaimer, permissions, login check, crop list, then Home). */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void grantPermissions() {
        // TestServer is touched before any screen is built in each test, ahead of the splash's
        // requests.
        TestServer.get();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @Test
    public void newUserAgreesToTheDisclaimerAndGetsTheLoginScreen() {
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        TextView agree = disclaimerButton(R.id.confirm);
        assertEquals("同意", agree.getText().toString());
        agree.performClick();
        // Agreeing sends the user on through the main looper, so it is idled before the next
        // started activity is read.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(AppSettings.hasAgreedDisclaimer());
        assertEquals(LoginActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theDisclaimersLinkOpensTheAgreement() {
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        TextView message = disclaimerButton(R.id.message);
        Spanned text = (Spanned) message.getText();
        // The first clickable span in the disclaimer text is the agreement link; clicking it opens
        // the web page without counting as agreeing.
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(message);

        assertEquals(WebViewActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertFalse(AppSettings.hasAgreedDisclaimer());
    }

    @Test
    public void decliningTheDisclaimerClosesTheApp() {
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        disclaimerButton(R.id.cancel).performClick();

        assertTrue(splash.isFinishing());
        assertFalse(AppSettings.hasAgreedDisclaimer());
        // Cancel only finishes the splash and starts nothing else.
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void loggedInUserGoesHomeOnceTheCropListArrives() {
        // The agreed flag is written straight to MMKV under agreeDisclaimer, so the popup is
        // skipped.
        MMKV.defaultMMKV().encode("agreeDisclaimer", true);
        AppSettings.setLoggedIn(true);
        LoginUser user = new LoginUser();
        user.setAccessToken("token");
        // Any non-empty token will do; the test checks only that a logged-in user reaches Home
        // once the crop list comes back.
        AppSettings.saveLoginUser(user);
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        TestServer.await(splash::isFinishing);

        assertNull(shadowOf(app).getLatestPopupWindow()); // no disclaimer this time
        assertEquals(HomeActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    private TextView disclaimerButton(int id) {
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        // Each test expects the disclaimer popup to be showing before one of its views is used.
        assertTrue(popup.isShowing());
        return popup.getContentView().findViewById(id);
    }
}
