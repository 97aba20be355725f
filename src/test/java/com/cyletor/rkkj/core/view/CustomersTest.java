/*
 * Exercises the customers screens end to end under Robolectric against the test server. Each test
 * signs in a fixture user, opens an activity, and waits with TestServer.await until asynchronous
 * loads reach adapters or bindings. It then clicks views and checks either the next started intent
 * or the rendered text. Robolectric records started activities without launching them, so a test
 * reads the intent from the shadow and builds the next screen itself. The static helpers profile,
 * fragment, row and text are also used by FarmerTagsTest, so changes to their waiting or casting
 * affect both classes.
 */
package com.cyletor.rkkj.core.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cyletor.rkkj.R;
import com.cyletor.rkkj.TestServer;
import com.cyletor.rkkj.TestUsers;
import com.cyletor.rkkj.bean.CustomerInfo;
import com.cyletor.rkkj.bean.LoginUser;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Customers: the farmer list, search, a farmer's profile, remark names, follow and fans. */
@RunWith(RobolectricTestRunner.class)
public class CustomersTest {

    @Test
    public void farmerTabListsTheBoundFarmersAndSearchFindsThem() {
        // Sign-in comes before any activity is set up, so the screens' first requests are made as
        // this user.
        TestUsers.signIn("老王");
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        // Selecting page 1 makes the pager create the farmer fragment, which is then found by the
        // tag "f1"; the await covers the time before it is attached.
        home.binding.contentHome.setCurrentItem(1);
        TestServer.await(() -> home.getSupportFragmentManager().findFragmentByTag("f1") != null);
        FarmerFragment page = (FarmerFragment) home.getSupportFragmentManager().findFragmentByTag("f1");
        // The null check on adapter comes first so the size check is never reached while the
        // fragment is still building its views.
        TestServer.await(() -> page.adapter != null && page.adapter.getData().size() == 4);
        assertEquals("周葡萄", text(row(page.binding.recyclerView, 0), R.id.name));
        // The avatar click only records a PersonalActivity start; getNextStartedActivity consumes
        // that recorded intent.
        row(page.binding.recyclerView, 0).findViewById(R.id.pic).performClick();
        Intent profile = shadowOf(home).getNextStartedActivity();
        assertEquals(PersonalActivity.class.getName(), profile.getComponent().getClassName());
        // The default 0 means a missing extra fails this assertion instead of throwing.
        assertEquals(106, profile.getIntExtra("userId", 0));

        SearchUserActivity search = Robolectric.setupActivity(SearchUserActivity.class);
        TestServer.await(() -> search.adapter.getData().size() == 4);
        // The assertion follows setText with no await, so the filter must be applied synchronously
        // on the main thread over the list already loaded.
        search.binding.search.setText("李");
        assertEquals(1, search.adapter.getData().size());
        assertEquals("李大姐", ((CustomerInfo) search.adapter.getData().get(0)).getNikeName());
        assertEquals("无备注", text(row(search.binding.recyclerView, 0), R.id.note));
    }

    @Test
    public void remarkNameSetOnTheProfileShowsThereAndInTheList() {
        TestUsers.signIn("老王");
        PersonalActivity screen = profile(101);
        UserPersonalFragment page = fragment(screen);
        // This prompt text is what the profile shows while the customer has no remark name, so
        // seeing it means the profile has finished loading.
        TestServer.await(() -> "点击编辑备注名".equals(page.binding.remarkName.getText().toString()));
        assertEquals("昵称：老张", page.binding.name.getText().toString());
        page.binding.editName.performClick();

        // The editor is built from the intent recorded on the profile's shadow, so it receives
        // whatever extras the profile put in.
        EditTextActivity edit = Robolectric.buildActivity(EditTextActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        edit.binding.name.setText("张老板");
        // The title view acts as the save button on this screen.
        edit.findViewById(R.id.tv_title).performClick();
        TestServer.await(edit::isFinishing);
        // The profile shows the new remark right after the editor finishes, without being
        // reopened, so the saved value must flow back to the open fragment.
        assertEquals("张老板", page.binding.remarkName.getText().toString());

        SearchUserActivity search = Robolectric.setupActivity(SearchUserActivity.class);
        TestServer.await(() -> search.adapter.getData().size() == 4);
        search.binding.search.setText("老板");
        // Searching by the remark returns customer 101, so search matches remark names as well as
        // nicknames; the id is compared as a String here but passed as an int to profile.
        assertEquals("101", ((CustomerInfo) search.adapter.getData().get(0)).getUserId());
    }

    @Test
    public void aBoundFarmersCropsAndPlantingsOpenFromTheProfile() {
        TestUsers.signIn("老王");
        PersonalActivity screen = profile(101);
        UserPersonalFragment page = fragment(screen);
        // Waiting on the nickname ensures the profile is loaded before cropCount is read.
        TestServer.await(() -> "昵称：老张".equals(page.binding.name.getText().toString()));
        assertEquals("2", page.binding.cropCount.getText().toString());
        page.binding.textTemp.performClick();

        PersonalCropAct crops = Robolectric.buildActivity(PersonalCropAct.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        // The conditions are chained with short-circuit &&, so the cast and adapter access run
        // only once the tagged fragment exists and its adapter is set.
        TestServer.await(() -> crops.getSupportFragmentManager().findFragmentByTag("f0") != null
                && ((PersonalCropFragment) crops.getSupportFragmentManager().findFragmentByTag("f0")).adapter != null
                && ((PersonalCropFragment) crops.getSupportFragmentManager().findFragmentByTag("f0")).adapter.getData().size() == 2);
        // The second pager page holds the farmer's plantings, tagged "f1".
        crops.binding.viewpager.setCurrentItem(1);
        TestServer.await(() -> crops.getSupportFragmentManager().findFragmentByTag("f1") != null
                && ((PersonalPlantFragment) crops.getSupportFragmentManager().findFragmentByTag("f1")).adapter != null
                && ((PersonalPlantFragment) crops.getSupportFragmentManager().findFragmentByTag("f1")).adapter.getData().size() == 2);
        PersonalPlantFragment planted = (PersonalPlantFragment) crops.getSupportFragmentManager().findFragmentByTag("f1");
        // The description joins area and years of experience as "area | years".
        assertEquals("30亩 | 20年经验", text(row(planted.binding.recyclerView, 0), R.id.desc));
        assertEquals("水稻", text(row(planted.binding.recyclerView, 0), R.id.name));
    }

    @Test
    public void aFarmersProfileListsTheirQuestionsAndShowsAndOpensThem() {
        TestUsers.signIn("老王");
        PersonalActivity screen = profile(101);
        UserPersonalFragment page = fragment(screen);
        TestServer.await(() -> "昵称：老张".equals(page.binding.name.getText().toString()));
        TestServer.await(() -> page.personalAdapter != null && page.personalAdapter.getData().size() == 5);
        // Posts are compared as a set of "category postId" strings, so the order the server
        // returns them in does not matter.
        java.util.Set<String> posts = new java.util.HashSet<>();
        for (Object o : page.personalAdapter.getData()) {
            com.cyletor.rkkj.bean.PersonalDynamic.RecordsBean post = (com.cyletor.rkkj.bean.PersonalDynamic.RecordsBean) o;
            posts.add(post.getCategory() + " " + post.getPostId());
        }
        assertEquals(new java.util.HashSet<>(java.util.Arrays.asList("QUESTION QS0001", "QUESTION QS0005", "FIELDS_SHOW FS00000001",
                "REPLY_QUESTION RS0003", "REPLY_SHOW R00000002")), posts);
        int show = 0;
        while (!"FIELDS_SHOW".equals(((com.cyletor.rkkj.bean.PersonalDynamic.RecordsBean) page.personalAdapter.getData().get(show)).getCategory())) show++;
        // The handler is called directly with a null view, so it must choose its target from the
        // adapter position alone.
        page.onItemClick(page.personalAdapter, null, show);
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(ShowTimeDetailActivity2.class.getName(), opened.getComponent().getClassName());
    }

    @Test
    public void followingAnExpertCountsAndUnfollowingTakesItBack() {
        TestUsers.signIn("老王");
        // The fragment type is inferred from the assignment and the cast is unchecked, so a
        // profile that shows a different fragment fails here with ClassCastException.
        DocPersonalFragment page = fragment(profile(203));
        // The initial fan count is 2; the same button then toggles between follow and unfollow,
        // and the count moves by one each way.
        TestServer.await(() -> "2".equals(page.binding.fans.getText().toString()));
        page.binding.binding.performClick();
        TestServer.await(() -> "3".equals(page.binding.fans.getText().toString()));
        assertEquals("已关注", page.binding.binding.getText().toString());
        page.binding.binding.performClick();
        TestServer.await(() -> "2".equals(page.binding.fans.getText().toString()));
        assertEquals("加关注", page.binding.binding.getText().toString());
    }

    @Test
    public void fansListFollowsBackAndTheFollowListHasThem() {
        LoginUser me = TestUsers.signIn("老王");
        // TYPE_FANS with user 203 lists that user's fans.
        MyFollowFansActivity fans = followFans(MyFollowFansActivity.TYPE_FANS, 203);
        TestServer.await(() -> fans.adapter.getData().size() == 2);
        View first = row(fans.binding.recyclerView, 0);
        assertEquals("王果农", text(first, R.id.tv_name));
        // Following a fan back changes that row's button text once the server confirms.
        first.findViewById(R.id.tv_follow_btn).performClick();
        TestServer.await(() -> "已关注".equals(text(row(fans.binding.recyclerView, 0), R.id.tv_follow_btn)));

        // The signed-in user's own follow list then contains only the fan followed back, user 103.
        MyFollowFansActivity follows = followFans(MyFollowFansActivity.TYPE_FOLLOW, me.getUserId().intValue());
        TestServer.await(() -> follows.adapter.getData().size() == 1);
        assertEquals(103, follows.adapter.getData().get(0).getUserId());
    }

    @Test
    public void aRetailersProfileShowsItsCountsAndPosts() {
        LoginUser me = TestUsers.signIn("老王");
        // Opening one's own profile shows SpPersonalFragment for this user.
        SpPersonalFragment page = fragment(profile(me.getUserId().intValue()));
        TestServer.await(() -> "老王".equals(page.binding.toolbarTitle.getText().toString()));
        assertEquals("0", page.binding.showCount.getText().toString());
        // No posts exist, so the empty view becomes visible instead of a list.
        TestServer.await(() -> page.binding.emptyView.getVisibility() == View.VISIBLE);
    }

    @Test
    public void emptyRemarkIsRefused() {
        TestUsers.signIn("老王");
        // The intent carries type 0, an empty key and customer "101", as the profile would pass
        // for a customer with no remark.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditTextActivity.class)
                .putExtra("type", 0).putExtra("key", "").putExtra("customerId", "101");
        EditTextActivity edit = Robolectric.buildActivity(EditTextActivity.class, intent).setup().get();
        edit.findViewById(R.id.tv_title).performClick();
        assertTrue(ShadowToast.showedCustomToast("不可以为空哦~", R.id.text));
        // The refused save leaves the editor open.
        assertTrue(!edit.isFinishing());
    }

    /**
     * setup() runs create, start and resume; the helper returns without waiting for any server
     * data.
     */
    static PersonalActivity profile(int userId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PersonalActivity.class).putExtra("userId", userId);
        return Robolectric.buildActivity(PersonalActivity.class, intent).setup().get();
    }

    @SuppressWarnings("unchecked")
    static <F extends Fragment> F fragment(PersonalActivity screen) {
        TestServer.await(() -> screen.getSupportFragmentManager().findFragmentById(R.id.fv) != null);
        return (F) screen.getSupportFragmentManager().findFragmentById(R.id.fv);
    }

    private static MyFollowFansActivity followFans(int type, int userId) {
        // The TYPE extra selects fans or follows; userId selects whose list is shown.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyFollowFansActivity.class)
                .putExtra("TYPE", type).putExtra("userId", userId);
        return Robolectric.buildActivity(MyFollowFansActivity.class, intent).setup().get();
    }

    /** The row at an adapter position, once the list has laid it out. */
    static View row(RecyclerView list, int position) {
        TestServer.await(() -> {
            // Idling the main looper for 20 ms runs posted adapter updates before each layout
            // attempt.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            // The list is measured and laid out by hand at 1080 by 4000 pixels on each poll;
            // without this, no view holders are bound and findViewHolderForAdapterPosition stays
            // null. Rows that fall beyond 4000 pixels would never be bound.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 4000);
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View row, int id) {
        // The view with this id must be a TextView, otherwise the cast throws.
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
