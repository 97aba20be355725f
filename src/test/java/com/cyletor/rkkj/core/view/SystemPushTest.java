/*
 * Fetches the unread counters with the signed-in user's token, expects three system pushes, then
 * opens SystemPushActivity. It checks the list's newest entry and that the shared PushLiveData
 * count drops to zero once the screen is opened.
 */
package com.cyletor.rkkj.core.view;

import static com.cyletor.rkkj.core.view.ContactsActivityTest.row;
import static com.cyletor.rkkj.core.view.ContactsActivityTest.text;
import static org.junit.Assert.assertEquals;

import com.cyletor.rkkj.R;
import com.cyletor.rkkj.TestServer;
import com.cyletor.rkkj.TestUsers;
import com.cyletor.rkkj.core.data.HomeRepository;
import com.cyletor.rkkj.utils.PushLiveData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.context.AppSettings;

/** System pushes: listed newest first; opening them marks them read and the unread count follows. */
@RunWith(RobolectricTestRunner.class)
public class SystemPushTest {

    @Test
    public void openingTheSystemPushesMarksThemRead() {
        TestUsers.signIn("老王");
        // The count is fetched first, so its later fall to 0 can only come from opening the
        // screen.
        new HomeRepository().unReadCount(AppSettings.getLoginUser().getAccessToken());
        TestServer.await(() -> PushLiveData.getInstance().getValue() != null && PushLiveData.getInstance().getValue().getSYS_PUSH() == 3);

        SystemPushActivity screen = Robolectric.setupActivity(SystemPushActivity.class);
        TestServer.await(() -> screen.adapter.getData().size() == 3);
        assertEquals("功能上新", text(row(screen.binding.recyclerView, 0), R.id.title));
        TestServer.await(() -> PushLiveData.getInstance().getValue().getSYS_PUSH() == 0);
    }
}
