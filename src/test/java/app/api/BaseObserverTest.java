/*
 * Checks that an ended-session reply from the server logs the user out and sends them to the login
 * screen. The test stores a logged-in user whose token the test server does not accept, then
 * starts the home screen so that it makes an authenticated request. It waits until the logged-in
 * flag drops, and then inspects the activities the app started.
 */
package app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.cyletor.rkkj.TestServer;
import com.cyletor.rkkj.bean.LoginUser;
import com.cyletor.rkkj.core.view.HomeActivity;
import com.cyletor.rkkj.core.view.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.context.AppSettings;

/** Rule: a reply with code 20001 (session ended) sends the user to login and clears the logged-in flag. */
@RunWith(RobolectricTestRunner.class)
public class BaseObserverTest {

    @Test
    public void endedSessionSendsTheUserBackToLogin() {
        TestServer.get();
        // The logged-in flag and the saved user together make the home screen send authenticated
        // requests.
        AppSettings.setLoggedIn(true);
        LoginUser user = new LoginUser();
        user.setUserId(10001L);
        user.setMobile("13712340004");
        user.setAccessToken("a-token-the-server-does-not-know");
        AppSettings.saveLoginUser(user);
        // Home asks the server for the unread counts with the user's token
        Robolectric.setupActivity(HomeActivity.class);
        // Waits until the reply has been handled, which clears the logged-in flag.
        TestServer.await(() -> !AppSettings.isLoggedIn());

        Intent login = null;
        // Drains every started intent and keeps the last one aimed at LoginActivity, because the
        // home screen may start other activities first.
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            if (LoginActivity.class.getName().equals(i.getComponent().getClassName())) login = i;
        }
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // CLEAR_TASK has to be set so that login replaces the whole task and back cannot return to
        // the home screen.
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }
}
