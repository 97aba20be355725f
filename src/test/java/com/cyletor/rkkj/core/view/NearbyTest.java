/*
 * Tests the location-based screens. Before each test, a user signs in and a last-known latitude
 * and longitude are written to MMKV, so the screens have a position without any location provider.
 * One test checks that NearFriendActivity orders nearby farmers and fills in their rows. Another
 * opens the pest map as FragmentActivity type 5 and filters its warnings by type and by crop. The
 * last opens the farmer map as type 7 and checks that it loads the farmers around. names flattens
 * the map data into a list string for comparison.
 */
package com.cyletor.rkkj.core.view;

import static com.cyletor.rkkj.core.view.ContactsActivityTest.row;
import static com.cyletor.rkkj.core.view.ContactsActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cyletor.rkkj.R;
import com.cyletor.rkkj.TestServer;
import com.cyletor.rkkj.TestUsers;
import com.cyletor.rkkj.bean.NearFriend;
import com.cyletor.rkkj.bean.WarningBeanNear;
import com.cyletor.rkkj.core.data.WarningRepository;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Around the device's position: nearby farmers and the pest map (FragmentActivity type 5). */
@RunWith(RobolectricTestRunner.class)
public class NearbyTest {

    @Before
    public void locate() {
        TestUsers.signIn("老王");
        // where LocationFunction keeps the last fix
        MMKV.defaultMMKV().encode("LastLocationLatitude", 30.52);
        MMKV.defaultMMKV().encode("LastLocationLongitude", 114.35);
    }

    @Test
    public void nearbyFarmersAreListedNearestFirst() {
        NearFriendActivity screen = Robolectric.setupActivity(NearFriendActivity.class);
        // Nearby farmers arrive asynchronously, and an empty adapter means the response has not
        // landed yet.
        TestServer.await(() -> !screen.adapter.getData().isEmpty());
        List<String> names = new ArrayList<>();
        for (NearFriend f : screen.adapter.getData()) names.add(f.getNikeName());
        // Comparing the list's toString checks both which farmers are listed and their order.
        assertEquals("[老张, 李大姐, 王果农, 赵小麦]", names.toString());
        View first = row(screen.binding.recyclerView, 0);
        assertEquals("1.3km", text(first, R.id.tv_distance));
        // The row joins the farmer's crops with 、 and appends a fixed suffix.
        assertEquals("水稻、番茄关注作物", text(first, R.id.tv_other));
    }

    @Test
    public void pestMapShowsWarningsNearbyFilteredByTypeAndCrop() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FragmentActivity.class).putExtra("type", 5);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class, intent).setup().get();
        MapPetsFragment map = (MapPetsFragment) host.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // The fragment's view-model model is cast to WarningRepository, so its warning LiveData
        // can be read directly.
        WarningRepository warnings = (WarningRepository) map.viewModel.model;
        TestServer.await(() -> warnings.getWarningDate().getValue() != null);
        // Before any choice, the map shows 水稻 in its title and all three rice warnings.
        assertEquals("水稻", map.binding.toolbarTitle.getText().toString());
        assertEquals("[稻瘟病, 稻飞虱, 水稻纹枯病]", names(warnings.getWarningDate().getValue()));

        // The worm button narrows the warnings by type, from three down to the single 稻飞虱.
        map.binding.worm.performClick();
        TestServer.await(() -> names(warnings.getWarningDate().getValue()).equals("[稻飞虱]"));

        map.binding.toolbarTitle.performClick();
        // The title click opens the crop list in a popup window, reached through the application
        // shadow's latest popup.
        RecyclerView crops = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.list);
        // Row 3 of the crop list switches to 番茄, which changes both the warnings and the title.
        row(crops, 3).performClick();
        TestServer.await(() -> names(warnings.getWarningDate().getValue()).equals("[烟粉虱]"));
        assertEquals("番茄", map.binding.toolbarTitle.getText().toString());
        assertTrue(map.aMap != null);
    }

    @Test
    public void farmerMapAsksForTheFarmersAround() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FragmentActivity.class).putExtra("type", 7);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class, intent).setup().get();
        MapFriendFragment map = (MapFriendFragment) host.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // A non-null value means the farmer request has returned; the four entries are checked
        // next.
        TestServer.await(() -> map.viewModel.model.getFriendListMap().getValue() != null);
        assertEquals(4, map.viewModel.model.getFriendListMap().getValue().size());
        assertEquals("周边农户", map.binding.toolbarTitle.getText().toString());
    }

    /**
     * Names come out in the map's own iteration order and then each point's list order, so the
     * expected strings rely on that order.
     */
    private static String names(Map<String, List<WarningBeanNear>> data) {
        List<String> names = new ArrayList<>();
        for (List<WarningBeanNear> point : data.values()) for (WarningBeanNear w : point) names.add(w.getPdName());
        return names.toString();
    }
}
