/*
 * Records a crop identification on the test server, opens the home page and follows the
 * identification ticker to UserIntelligentActivity. It checks the result's top matches and that
 * the first one opens ResultAdviseActivity with its disease id.
 */
package com.cyletor.rkkj.core.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.cyletor.rkkj.R;
import com.cyletor.rkkj.TestPhotos;
import com.cyletor.rkkj.TestServer;
import com.cyletor.rkkj.TestUsers;
import com.cyletor.rkkj.bean.LoginUser;

import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A farmer's identification, told in the home ticker, opens its result with the top three. */
@RunWith(RobolectricTestRunner.class)
public class UserIntelligentActivityTest {

    @Test
    public void aFarmersIdentificationInTheTickerOpensItsResult() throws Exception {
        LoginUser user = TestUsers.signIn("老王");
        // The server records an identification with the test rice-blast photo, which the home
        // ticker then lists.
        TestServer.get().farmerIdentified(user.getUserId(), 101,
                Files.readAllBytes(TestPhotos.jpeg(IntelligentActivityTest.RICE_BLAST).toPath()));
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        TestServer.await(() -> home.getSupportFragmentManager().findFragmentByTag("f0") != null);
        HomeFragment page = (HomeFragment) home.getSupportFragmentManager().findFragmentByTag("f0");
        // The banner's views exist only after its data has loaded.
        TestServer.await(() -> !page.binding.bannerAd.getData().isEmpty());
        TextView name = page.binding.bannerAd.findViewById(R.id.tv_name);
        assertEquals("老张", name.getText().toString());
        ((View) name.getParent()).performClick();

        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(UserIntelligentActivity.class.getName(), next.getComponent().getClassName());
        // The result screen is built from the intent the ticker click started.
        UserIntelligentActivity result = Robolectric.buildActivity(UserIntelligentActivity.class, next).setup().get();
        assertEquals("稻瘟病", result.binding.top1Text.getText().toString());
        assertEquals("番茄叶霉病", result.binding.top2Text.getText().toString());
        // Tapping the first match opens its advice page, with the id passed as the string extra
        // "pdId".
        result.binding.top1Layout.performClick();
        Intent advice = shadowOf(result).getNextStartedActivity();
        assertEquals(ResultAdviseActivity.class.getName(), advice.getComponent().getClassName());
        assertEquals("1001", advice.getStringExtra("pdId"));
    }
}
