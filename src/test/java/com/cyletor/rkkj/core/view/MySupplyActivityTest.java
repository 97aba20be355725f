/*
 * Tests the signed-in user's supply-post list in MySupplyActivity. The post helper creates posts
 * directly through SupplyRepository and the test server, so the screen has real rows to load. The
 * first test taps a row and checks that the detail intent carries the post's number. The second
 * adds a post after the first load, then starts a refresh by dragging the layout down with
 * synthetic touches. It then checks that the newer post comes first.
 */
package com.cyletor.rkkj.core.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.cyletor.rkkj.R;
import com.cyletor.rkkj.TestServer;
import com.cyletor.rkkj.TestUsers;
import com.cyletor.rkkj.core.data.SupplyRepository;

import java.time.Duration;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.context.AppSettings;

/** My supply posts: a BaseQuickAdapter list in a SmartRefreshLayout, filled from the server. */
@RunWith(RobolectricTestRunner.class)
public class MySupplyActivityTest {

    @Test
    public void listsMyPostsAndOpensTheTappedOne() {
        TestUsers.signIn("老王");
        // The returned number is what the detail intent must carry as its "id" extra.
        String sdNo = post("出售玉米种子");
        MySupplyActivity screen = Robolectric.setupActivity(MySupplyActivity.class);
        View row = row(screen, 0);
        assertEquals("出售玉米种子", ((TextView) row.findViewById(R.id.slogan)).getText().toString());
        row.performClick();

        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(SupplyDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(sdNo, next.getStringExtra("id"));
    }

    @Test
    public void pullingDownReloadsFromTheServer() {
        TestUsers.signIn("老王");
        post("出售玉米种子");
        MySupplyActivity screen = Robolectric.setupActivity(MySupplyActivity.class);
        // Waiting for the first load before posting again means the second post can only appear
        // through the refresh.
        row(screen, 0);
        post("求购化肥");
        pullDown(screen.binding.smartRefresh);
        // A spinning refresh right after the drag shows the gesture alone started it.
        assertTrue(screen.binding.smartRefresh.isRefreshing());
        // SwipeRefreshLayout calls the listener when its spinner's view animation ends in a drawn
        // frame; Robolectric's legacy graphics draw no frames, so the test makes that call.
        screen.onRefresh(screen.binding.smartRefresh);
        // Two posts on the server should both appear once the reload finishes.
        TestServer.await(() -> screen.adapter.getData().size() == 2);

        // The later post, 求购化肥, is expected at row 0, so the list is newest first.
        assertEquals("求购化肥", ((TextView) row(screen, 0).findViewById(R.id.slogan)).getText().toString());
        assertFalse(screen.binding.smartRefresh.isRefreshing());
    }

    /** Publishes a post as SupplyViewModel does once its images are uploaded; returns its number. */
    private static String post(String title) {
        // create(params) sends the post, and the no-argument create() gives the LiveData that
        // later holds the new post's number, polled until non-null.
        SupplyRepository repo = new SupplyRepository();
        Map<String, Object> params = new HashMap<>();
        params.put("accessToken", AppSettings.getLoginUser().getAccessToken());
        params.put("title", title);
        params.put("content", title + "，量大从优");
        // The image URL is built from the rkkj.server system property, so it points at the server
        // the test runs against.
        params.put("images", Collections.singletonList(System.getProperty("rkkj.server") + "files/supply.jpg"));
        params.put("sdType", 0);
        repo.create(params);
        TestServer.await(() -> repo.create().getValue() != null);
        return repo.create().getValue();
    }

    private static View row(MySupplyActivity screen, int position) {
        TestServer.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); // lets the list lay out
            return screen.binding.recyclerView.findViewHolderForAdapterPosition(position) != null;
        });
        return screen.binding.recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A finger dragging the list down from its top and letting go. */
    private static void pullDown(View layout) {
        // The drag starts at y=10 and moves in 16 steps of 40 px, from 40 to 640, with event times
        // 16 ms apart. It ends with a release at 640, a drag of 630 px in all.
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        for (int y = 40; y <= 640; y += 40) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t += 16, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 16, MotionEvent.ACTION_UP, 100, 640, 0));
    }
}
