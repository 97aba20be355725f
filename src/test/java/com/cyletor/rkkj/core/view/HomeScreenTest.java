/*
 * Robolectric tests that drive the retailer's home screen against the server from
 * TestServer.get(). Each test signs a user in, seeds server data, builds HomeActivity, then uses
 * TestServer.await to wait for asynchronous loads to reach the bound views before asserting.
 * Helpers find a tab's HomeTitleView by its title, fetch pager pages by the tags "f0", "f3" and
 * "f4", set the device position, and walk view trees to report clickable views with no size. The
 * update test republishes version 19 in a finally block, so the server's published version is
 * reset even when an assertion fails.
 */
package com.cyletor.rkkj.core.view;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cyletor.rkkj.R;
import com.cyletor.rkkj.StartApp;
import com.cyletor.rkkj.TestServer;
import com.cyletor.rkkj.TestUsers;
import com.cyletor.rkkj.bean.LoginUser;
import com.cyletor.rkkj.custom.indicator.HomeTitleView;
import com.azhon.appupdate.service.DownloadService;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Home: the tab bar (MagicIndicator), the home page's ticker (BannerViewPager), figures and poster popup (BasePopup), the update check. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    @Test
    public void tappingATabShowsItsPage() {
        TestUsers.signIn("老王");
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        // tab searches the whole navigation tree and returns null when no title matches, so a
        // renamed tab fails here with a NullPointerException on performClick.
        HomeTitleView mine = tab(home.binding.navigationHome, "我的");
        mine.performClick();

        // "我的" is the fifth tab, so after the click the pager's current item is index 4.
        assertEquals(4, home.binding.contentHome.getCurrentItem());
        // Only the selected tab's title takes its white colour; the others, such as "首页", stay
        // black.
        assertEquals(mine.white, mine.title.getCurrentTextColor());
        assertEquals(mine.black, tab(home.binding.navigationHome, "首页").title.getCurrentTextColor());
    }

    @Test
    public void tickerShowsAFarmersQuestionAndOpensIt() {
        LoginUser user = TestUsers.signIn("老王");
        // Seeds question Q1001 from 李大叔, addressed to the signed-in retailer's user id, so the
        // ticker has an entry to show.
        TestServer.get().farmerAsked(user.getUserId(), "李大叔", "Q1001", "玉米叶子发黄");
        HomeFragment page = homePage(Robolectric.setupActivity(HomeActivity.class));
        // The ticker fills asynchronously, so the test polls until the banner holds at least one
        // item before it reads the item views.
        TestServer.await(() -> !page.binding.bannerAd.getData().isEmpty());
        TextView name = page.binding.bannerAd.findViewById(R.id.tv_name);
        assertEquals("李大叔", name.getText().toString());
        // "发布了一条" is the type label the ticker shows for a question entry.
        assertEquals("发布了一条", ((TextView) page.binding.bannerAd.findViewById(R.id.tv_type)).getText().toString());
        ((View) name.getParent()).performClick();

        // Tapping the item's row starts QuestionDetailActivity and passes the question number in
        // the "questionNo" extra.
        Intent next = shadowOf(page.activity).getNextStartedActivity();
        assertEquals(QuestionDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Q1001", next.getStringExtra("questionNo"));
    }

    @Test
    public void tickerShowsAFarmersIdentificationAndOpensIt() {
        LoginUser user = TestUsers.signIn("老王");
        // The seeded identification carries the rice blast sample photo from riceBlastPhoto.
        TestServer.get().farmerIdentified(user.getUserId(), 101, riceBlastPhoto());
        HomeFragment page = homePage(Robolectric.setupActivity(HomeActivity.class));
        TestServer.await(() -> !page.binding.bannerAd.getData().isEmpty());
        TextView name = page.binding.bannerAd.findViewById(R.id.tv_name);
        // The farmer's name 老张 comes from the server's seed, not from this test.
        assertEquals("老张", name.getText().toString());
        ((View) name.getParent()).performClick();

        Intent next = shadowOf(page.activity).getNextStartedActivity();
        assertEquals(UserIntelligentActivity.class.getName(), next.getComponent().getClassName());
        // The identification reaches the next screen as a string in the "data" extra, which is
        // checked only for the disease name.
        assertTrue(next.getStringExtra("data").contains("稻瘟病"));
    }

    @Test
    public void qrButtonShowsTheSharePosterWhoseSaveButtonSaves() {
        LoginUser user = TestUsers.signIn("老王");
        HomeFragment page = homePage(Robolectric.setupActivity(HomeActivity.class));
        page.binding.qrCode.performClick();
        // The poster opens as a PopupWindow, so the application shadow's latest popup window is
        // the one the QR button opened.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        assertEquals("老王", ((TextView) popup.getContentView().findViewById(R.id.nickname)).getText().toString());
        assertEquals(user.getMobile(), ((TextView) popup.getContentView().findViewById(R.id.mobile)).getText().toString());
        popup.getContentView().findViewById(R.id.save).performClick();

        // A successful save shows a custom toast, and its text sits in the view with id text.
        assertTrue(ShadowToast.showedCustomToast("保存成功", R.id.text));
    }

    @Test
    public void dashboardShowsTheRetailersFiguresAndUnreadOrders() {
        LoginUser user = TestUsers.signIn("老王");
        // The position is set before the home page is built, so the nearby figures are computed
        // for these coordinates.
        here(30.52, 114.35);
        TestServer.get().farmerAsked(user.getUserId(), "李大叔", "Q1002", "水稻叶片有褐色斑点");
        TestServer.get().farmerIdentified(user.getUserId(), 101, riceBlastPhoto());
        com.cyletor.rkkj.bean.MapLocation at = new com.cyletor.rkkj.bean.MapLocation();
        at.setLatLng(new com.amap.api.maps.model.LatLng(30.52, 114.35));
        // The one-element array carries the new store id out of the anonymous observer, and await
        // polls until it is set. A failed request throws an AssertionError with the server's
        // message.
        Long[] store = new Long[1];
        app.api.RetailerApi.addStore(java.util.Collections.singletonList("store/front.jpg"), "老王农资店", "13900001111", "洪山区张家湾", at,
                new app.api.BaseObserver<Long>() {
                    @Override public void onSuccess(Long id) { store[0] = id; }
                    @Override public void onFailure(String message) { throw new AssertionError(message); }
                });
        TestServer.await(() -> store[0] != null);
        HomeFragment page = homePage(Robolectric.setupActivity(HomeActivity.class));
        // Once the store name shows, the store has loaded, and the "no store" prompt must then be
        // hidden.
        TestServer.await(() -> "老王农资店".equals(page.binding.name.getText().toString()));
        assertEquals(View.GONE, page.binding.noStore.getVisibility());
        // The order badge and the question count load asynchronously, so each is awaited rather
        // than read at once.
        TestServer.await(() -> "3".equals(page.binding.orderRedPoint.getText().toString()));
        TestServer.await(() -> "1".equals(page.binding.questionCount.getText().toString()));
        assertEquals("4", page.binding.userCount.getText().toString()); // the seed's bound farmers
        assertEquals("4", page.binding.addCount.getText().toString()); // bound at registration, today
        assertEquals("1", page.binding.identifyCount.getText().toString());

        // Once the AMap search stand-in has named the position's district, the figures around it.
        TestServer.await(() -> "4".equals(page.binding.homeNewCount.getText().toString())); // seed farmers within 20 km
        assertEquals("420111", MMKV.defaultMMKV().decodeString("LastLocationAdCode")); // 洪山区
        // The expected text starts with a space, so the comparison must keep it.
        TestServer.await(() -> " 在附近".equals(page.binding.isHave.getText().toString()));
        assertEquals("烟粉虱", page.binding.homeNearPd.getText().toString()); // the seed's newest warning within 50 km
    }

    @Test
    public void trendsBadgeIsTheUnreadSumAndFollowsIt() {
        LoginUser user = TestUsers.signIn("老王");
        TestServer.get().systemPush(user.getUserId(), "系统通知", "春耕备货提醒");
        TestServer.get().systemPush(user.getUserId(), "系统通知", "平台维护通知");
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        // the seed's system messages every new retailer gets, and the two above
        TestServer.await(() -> "5".equals(tab(home.binding.navigationHome, "动态").badgeView.getText().toString()));
        // Once the system pushes are read, the badge is hidden instead of showing zero.
        home.viewModel.model.unReadCount(user.getAccessToken(), "SYS_PUSH"); // as the system push list marks them read
        TestServer.await(() -> tab(home.binding.navigationHome, "动态").badgeView.getVisibility() == View.GONE);
    }

    @Test
    public void shortcutsOpenTheirScreens() {
        TestUsers.signIn("老王");
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        HomeFragment page = homePage(home);
        // This array and screens are parallel: shortcut i must start screens[i], so reorder both
        // together.
        View[] shortcuts = {page.binding.homeAiText, page.binding.homeModelText, page.binding.homePushText, page.binding.homeSupplyText,
                page.binding.homeOrderText, page.binding.nearNewUser, page.binding.nearNewPd, page.binding.noStore};
        Class<?>[] screens = {CameraActivity.class, DocModelActivity.class, PushNoticeActivity.class, SupplyActivity.class,
                OrderActivity.class, NearFriendActivity.class, FragmentActivity.class, StoreInfoActivity.class};
        for (int i = 0; i < shortcuts.length; i++) {
            shortcuts[i].performClick();
            // getNextStartedActivity consumes the intent it returns, so each pass sees only the
            // activity its own click started.
            assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void loginHomeFindAndMyPagesShowEveryControlWithASizeAndNoneOverAnother() {
        // StartApp.overlap returns the views that overlap, so an empty list is the pass condition.
        assertEquals("the login screen shows no text or control over another", java.util.Collections.emptyList(),
                StartApp.overlap(Robolectric.setupActivity(LoginActivity.class).getWindow().getDecorView()));
        TestUsers.signIn("老王");
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        homePage(home);
        shownApart(home, "f0");
        tab(home.binding.navigationHome, "发现").performClick();
        // The find tab's page and its nested "f0" child page appear after the tab switch, so the
        // test waits for both before it casts them.
        TestServer.await(() -> home.getSupportFragmentManager().findFragmentByTag("f3") instanceof FindFragment
                && ((FindFragment) home.getSupportFragmentManager().findFragmentByTag("f3")).getChildFragmentManager().findFragmentByTag("f0") != null);
        CommunityFragment questions = (CommunityFragment) home.getSupportFragmentManager().findFragmentByTag("f3").getChildFragmentManager().findFragmentByTag("f0");
        // Waits until the question list has rows, so the layout is checked with content in place.
        TestServer.await(() -> questions.binding.recyclerView.getChildCount() > 0);
        shownApart(home, "f3");
        tab(home.binding.navigationHome, "我的").performClick();
        // The settings page is checked only after its info view has become clickable.
        TestServer.await(() -> home.getSupportFragmentManager().findFragmentByTag("f4") instanceof SettingFragment
                && ((SettingFragment) home.getSupportFragmentManager().findFragmentByTag("f4")).binding.info.isClickable());
        shownApart(home, "f4");
    }

    /** The tab's page, shown, has each clickable view with a size and no text or control over another. */
    private static void shownApart(HomeActivity home, String page) {
        // The page must already exist under this tag; a missing fragment fails here with a
        // NullPointerException.
        View view = home.getSupportFragmentManager().findFragmentByTag(page).getView();
        StringBuilder unseen = new StringBuilder();
        unseenControls(view, unseen);
        // An empty string means no clickable view lacks a size; otherwise the message lists each
        // one, for example "save 0x48; ".
        assertEquals(page + " shows each clickable view with a size", "", unseen.toString());
        assertEquals(page + " shows no text or control over another", java.util.Collections.emptyList(), StartApp.overlap(view));
    }

    /** The shown clickable views that measure zero wide or high (a user can neither see nor tap them). */
    private static void unseenControls(View view, StringBuilder found) {
        // isShown is false when the view or any ancestor is not visible, so hidden subtrees are
        // skipped whole.
        if (!view.isShown()) return;
        if (view.isClickable() && (view.getWidth() == 0 || view.getHeight() == 0)) {
            // Views without an id are named by their class, because getResourceEntryName needs a
            // real resource id.
            found.append(view.getId() == View.NO_ID ? view.getClass().getSimpleName() : view.getResources().getResourceEntryName(view.getId()))
                    .append(' ').append(view.getWidth()).append('x').append(view.getHeight()).append("; ");
        }
        // The loop condition also checks for ViewGroup, so leaf views end the recursion without a
        // cast.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) unseenControls(((ViewGroup) view).getChildAt(i), found);
    }

    @Test
    public void onlyANewerVersionWithAnApkIsDownloadedAndInstalled() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TestUsers.signIn("老王");
        try {
            // Each check builds a fresh HomeActivity, and no download service may start while the
            // server's version equals this build's.
            versionChecked(); // the server holds this build's version: nothing starts
            TestServer.get().publishVersion(20, "2.0", null, null, "修复问题"); // newer, without an apk address
            versionChecked();
            // Neither the same version nor a newer one without an apk address may start a service.
            assertNull(shadowOf(app).getNextStartedService());

            // The apk bytes are arbitrary; they are compared byte for byte with the downloaded
            // file.
            byte[] apk = "PK new version".getBytes(StandardCharsets.UTF_8);
            TestServer.get().publishApk(20, "2.0", apk, "修复问题");
            Robolectric.setupActivity(HomeActivity.class);
            // peek leaves the intent queued, so getNextStartedService below still returns it.
            TestServer.await(() -> shadowOf(app).peekNextStartedService() != null);
            Intent service = shadowOf(app).getNextStartedService();
            assertEquals(DownloadService.class.getName(), service.getComponent().getClassName());
            // Robolectric does not run started services by itself, so the download service is
            // created and given its start command by hand, with flags 0 and start id 1.
            Robolectric.buildService(DownloadService.class, service).create().startCommand(0, 1);
            // The download lands in the external cache directory as "farmAssist" plus the version
            // code plus ".apk", so version 20 gives farmAssist20.apk.
            File file = new File(app.getExternalCacheDir(), "farmAssist20.apk");
            TestServer.await(() -> shadowOf(app).peekNextStartedActivity() != null);
            // A finished download starts an ACTION_VIEW activity to install the file.
            assertEquals(Intent.ACTION_VIEW, shadowOf(app).getNextStartedActivity().getAction());
            assertArrayEquals(apk, Files.readAllBytes(file.toPath()));
        } finally {
            // Republishes version 19 even after a failure, so later tests find the same version
            // this build holds.
            TestServer.get().publishVersion(19, "1.0", null, null, null);
        }
    }

    private static void versionChecked() {
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        // A non-null getMyVersionInfo value shows the version reply has arrived.
        TestServer.await(() -> home.viewModel.model.getMyVersionInfo().getValue() != null);
    }

    /** The device's position, as the location stand-in reads it (with the permission the app asks for). */
    static void here(double lat, double lng) {
        Application app = RuntimeEnvironment.getApplication();
        // The location permission is granted before the position is simulated, so the app may read
        // it.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location at = new Location(LocationManager.GPS_PROVIDER);
        at.setLatitude(lat);
        at.setLongitude(lng);
        // simulateLocation passes the GPS fix to the LocationManager shadow, where the app's
        // location code reads it.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(at);
    }

    static HomeFragment homePage(HomeActivity home) {
        // The home page is added to the pager after setup, so the test waits for tag "f0" before
        // casting.
        TestServer.await(() -> home.getSupportFragmentManager().findFragmentByTag("f0") != null);
        return (HomeFragment) home.getSupportFragmentManager().findFragmentByTag("f0");
    }

    private static HomeTitleView tab(View view, String title) {
        // Matches the exact title text, and the depth-first search returns the first match.
        if (view instanceof HomeTitleView && title.equals(((HomeTitleView) view).title.getText().toString())) {
            return (HomeTitleView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            HomeTitleView found = tab(((ViewGroup) view).getChildAt(i), title);
            if (found != null) return found;
        }
        return null;
    }

    /** A photo the identifier takes for 稻瘟病 (rice blast), as the farmer app would upload it. */
    private static byte[] riceBlastPhoto() {
        try {
            // IOException is wrapped as unchecked, so tests using the photo need no throws clause.
            return Files.readAllBytes(com.cyletor.rkkj.TestPhotos.jpeg(IntelligentActivityTest.RICE_BLAST).toPath());
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }
}
