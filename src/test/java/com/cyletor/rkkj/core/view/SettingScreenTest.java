/*
 * Drives the signed-in user's account screens in Robolectric against the in-process TestServer,
 * clicking views through their bindings and following each started activity by building it from
 * the intent the shadow recorded. The helpers mine and photo give the tests the 我的 page once its
 * data has loaded, and a small JPEG in the cache. pickAvatar chains the album and crop results
 * back into the info screen. TestServer.await polls a condition until the app's asynchronous work
 * lands, and storageDown, closed by try-with-resources, makes uploads fail only inside its block.
 * Assertions check both the screens and the server's stored user or token.
 */
package com.cyletor.rkkj.core.view;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.PopupWindow;

import com.cyletor.rkkj.R;
import com.cyletor.rkkj.TestServer;
import com.cyletor.rkkj.TestUsers;
import com.cyletor.rkkj.bean.LoginUser;
import com.yalantis.ucrop.UCropActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Scanner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import app.context.AppSettings;
import server.FarmServer;

/** 我的 and the account screens: my info (nickname, avatar), settings (pages, log out), contact. */
@RunWith(RobolectricTestRunner.class)
public class SettingScreenTest {

    @Test
    public void changedNicknameAndAvatarShowOnMine() throws Exception {
        // Keeps the signed-in user so the server's record can be looked up by mobile number at the
        // end.
        LoginUser user = TestUsers.signIn("老王");
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        SettingFragment mine = mine(home);
        mine.binding.info.performClick();
        // getNextStartedActivity consumes the intent the info entry started, so the info screen is
        // built exactly as the app launched it.
        EditMyInfoActivity info = Robolectric.buildActivity(EditMyInfoActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        TestServer.await(() -> "老王".equals(info.binding.nickname.getText().toString()));

        info.binding.editNickname.performClick();
        EditTextActivity edit = Robolectric.buildActivity(EditTextActivity.class, shadowOf(info).getNextStartedActivity()).setup().get();
        edit.binding.name.setText("王老板");
        edit.findViewById(R.id.tv_title).performClick();
        // Saving is asynchronous, so the 我的 page's name is checked only after the editor has
        // finished. The info screen is awaited separately because it refreshes on its own.
        TestServer.await(edit::isFinishing);
        assertEquals("王老板", mine.binding.name.getText().toString());
        TestServer.await(() -> "王老板".equals(info.binding.nickname.getText().toString()));

        // Permissions are granted before the avatar step, which expects the photo click to start a
        // picker for result with no prompt in between.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Inside this block uploads fail, so the first pick must end with the network error
        // status. Closing the block restores storage for the second pick.
        try (AutoCloseable down = TestServer.storageDown()) {
            pickAvatar(info);
            TestServer.await(() -> "失败，请检查网络后重试".equals(info.viewModel.getStatusEvent().getValue()));
        }
        assertTrue(ShadowToast.showedCustomToast("失败，请检查网络后重试", R.id.text));
        pickAvatar(info);

        FarmServer.User stored = TestServer.get().user(user.getMobile());
        // Waits until the server has stored a path that does not start with default/ and the local
        // login user's avatar URL ends with that path.
        TestServer.await(() -> !stored.avatarImg.startsWith("default/") && AppSettings.getLoginUser().getAvatarImg().endsWith(stored.avatarImg));
        // The bytes served at the user's avatar URL must be the ones kept in the user-center
        // bucket under the stored key.
        assertArrayEquals(TestServer.get().object("user-center", stored.avatarImg), TestServer.fetch(AppSettings.getLoginUser().getAvatarImg()));
        assertEquals("王老板", stored.nickName);
    }

    /** A photo from the album, cropped: the screen then uploads it. */
    private static void pickAvatar(EditMyInfoActivity info) throws Exception {
        // The photo layout starts the album picker for result; the picker's result carries the
        // chosen Uris under extra_result_selection.
        info.binding.photoLayout.performClick();
        ShadowActivity.IntentForResult pick = shadowOf(info).getNextStartedActivityForResult();
        ArrayList<Uri> picked = new ArrayList<>();
        picked.add(Uri.fromFile(photo()));
        shadowOf(info).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("extra_result_selection", picked));
        // Handing back the pick makes the screen start the cropper for result, which is read off
        // the next started intent.
        Intent crop = shadowOf(info).getNextStartedActivityForResult().intent;
        // The cropper is only created; whatever result code and intent it has set are passed back
        // to the info screen unchanged.
        Activity cropper = Robolectric.buildActivity(UCropActivity.class, crop).create().get();
        shadowOf(info).receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
    }

    @Test
    public void mineEntriesOpenTheirScreens() {
        TestUsers.signIn("老王");
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        SettingFragment mine = mine(home);
        // entries and screens are paired by index, so both arrays must keep the same length and
        // order. Each click's started intent is consumed before the next click.
        View[] entries = {mine.binding.myRecord, mine.binding.goProduct, mine.binding.collect, mine.binding.about, mine.binding.exit};
        Class<?>[] screens = {MyRecordsActivity.class, MySupplyActivity.class, CollectionActivity.class, CallActivity.class, SettingActivity.class};
        for (int i = 0; i < entries.length; i++) {
            entries[i].performClick();
            assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
        mine.binding.qrCode.performClick();
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing()); // the invite poster
    }

    @Test
    public void nicknameEmptyOrRefusedStaysWithItsMessage() {
        TestUsers.signIn("老王");
        // type 1, with key set to the current nickname, opens the editor directly without going
        // through 我的.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditTextActivity.class).putExtra("type", 1).putExtra("key", "老王");
        EditTextActivity edit = Robolectric.buildActivity(EditTextActivity.class, intent).setup().get();
        edit.binding.name.setText("");
        edit.findViewById(R.id.tv_title).performClick();
        // The empty check shows its toast at once, with no await, so it runs before any request.
        assertTrue(ShadowToast.showedCustomToast("昵称不可以为空哦~", R.id.text));

        // Twenty-one characters, one over the 20-character limit the message names. This refusal
        // comes back asynchronously, so it is awaited.
        edit.binding.name.setText("一二三四五六七八九十一二三四五六七八九十一");
        edit.findViewById(R.id.tv_title).performClick();
        TestServer.await(() -> ShadowToast.showedCustomToast("昵称不能超过20个字", R.id.text));
        // The editor stays open after a refusal, so the name can be corrected.
        assertFalse(edit.isFinishing());
    }

    @Test
    public void loggingOutEndsTheTokenSoItsNextUseAsksToLogIn() {
        LoginUser user = TestUsers.signIn("老王");
        SettingActivity settings = Robolectric.setupActivity(SettingActivity.class);
        settings.binding.exit.performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.confirm).performClick();
        // The logout finishes off the main thread; the await holds until the login screen has been
        // started.
        TestServer.await(() -> shadowOf(settings).peekNextStartedActivity() != null);

        assertEquals(LoginActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        // Both ends must forget the session: the server no longer maps the token to a user, and
        // AppSettings reports logged out.
        assertNull(TestServer.get().userOfToken(user.getAccessToken()));
        assertFalse(AppSettings.isLoggedIn());
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class); // the old token: 20001
        TestServer.await(() -> shadowOf(home).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void privacyPageComesFromTheH5HostAndContactDialsAndCopies() throws Exception {
        TestUsers.signIn("老王");
        SettingActivity settings = Robolectric.setupActivity(SettingActivity.class);
        settings.binding.conceal.performClick();
        Intent page = shadowOf(settings).getNextStartedActivity();
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, page).setup().get();
        String url = shadowOf(web.webView).getLastLoadedUrl();
        // The page URL is the H5 host from the rkkj.h5 system property plus the privacy route
        // fragment.
        assertEquals(System.getProperty("rkkj.h5") + "#/ddjPrivacyProtocol", url);
        try (InputStream in = new URL(url).openStream()) {
            // The \\A delimiter matches only the start of input, so next returns the whole stream
            // as one string.
            String html = new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A").next();
            assertTrue(html.contains("<section id=\"ddjPrivacyProtocol\" hidden><h1>隐私协议</h1>"));
        }

        CallActivity call = Robolectric.setupActivity(CallActivity.class);
        call.findViewById(R.id.call).performClick();
        Intent dial = shadowOf(call).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dialled number is a string resource of the contact screen, read by its id.
        assertEquals("tel:" + call.getString(2131755210), dial.getDataString());
        call.findViewById(R.id.copy_gz).performClick();
        ClipboardManager clipboard = (ClipboardManager) call.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy button puts the account text into the clipboard's primary clip as its first
        // item.
        assertEquals("example_wechat", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    private static SettingFragment mine(HomeActivity home) {
        // Switches to page index 4 without smooth scrolling, so there is no animation to wait out
        // before the fragment is created.
        home.binding.contentHome.setCurrentItem(4, false);
        TestServer.await(() -> {
            SettingFragment f = (SettingFragment) home.getSupportFragmentManager().findFragmentByTag("f4");
            // A non-empty name means the page has bound and loaded the signed-in user, not just
            // been created.
            return f != null && f.binding != null && f.binding.name.getText().length() > 0;
        });
        return (SettingFragment) home.getSupportFragmentManager().findFragmentByTag("f4");
    }

    /** A photo in the app's cache, as the gallery would hold it. */
    private static File photo() throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(200, 120, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(120, 160, 60));
        // The file is always me.jpg in the cache dir and is overwritten on each call, so both
        // avatar picks upload the same picture.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "me.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A 200 by 120 image in one solid colour, written as a JPEG at quality 90.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }
}
