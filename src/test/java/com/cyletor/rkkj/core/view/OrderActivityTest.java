package com.cyletor.rkkj.core.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cyletor.rkkj.R;
import com.cyletor.rkkj.TestServer;
import com.cyletor.rkkj.TestUsers;
import com.cyletor.rkkj.bean.Order;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Orders: the seed farmers' orders by status tab, processing one, and its detail marking it read. */
@RunWith(RobolectricTestRunner.class)
public class OrderActivityTest {

    /**
     * Follows an order from the home badge through processing to its detail. The
     * ActivityController is kept so home can be paused and resumed at the end.
     */
    @Test
    public void confirmedOrderMovesToProcessedAndReadingOneLowersTheUnreadCount() {
        TestUsers.signIn("老王");
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeFragment page = HomeScreenTest.homePage(home.get());
        // The home badge starts at 3 unread orders.
        TestServer.await(() -> "3".equals(page.binding.orderRedPoint.getText().toString()));
        page.binding.homeOrderText.performClick();
        // The intent started by the badge's text is used to build OrderActivity.
        OrderActivity orders = Robolectric.buildActivity(OrderActivity.class, shadowOf(home.get()).getNextStartedActivity()).setup().get();

        OrderListFragment pending = tab(orders, 1);
        assertEquals(3, pending.adapter.getData().size());
        // The order is kept so that the processed tab can be matched against it by order number
        // after it moves.
        Order first = pending.adapter.getData().get(0);
        // The row text is the product name followed by " X " and the quantity.
        assertEquals("三环唑悬浮剂 X 2", ((TextView) row(pending, 0).findViewById(R.id.tv_content)).getText().toString());
        row(pending, 0).findViewById(R.id.tv_process_btn).performClick();
        confirm();
        // After confirming, the pending tab reloads and shrinks from 3 to 2.
        TestServer.await(() -> pending.adapter.getData().size() == 2);
        OrderListFragment processed = tab(orders, 2);
        assertEquals(first.getOrderNo(), processed.adapter.getData().get(0).getOrderNo());
        // Processed rows show the tv_message view.
        assertEquals(View.VISIBLE, row(processed, 0).findViewById(R.id.tv_message).getVisibility());

        row(processed, 0).performClick();
        Intent detail = shadowOf(orders).getNextStartedActivity();
        OrderDetailActivity screen = Robolectric.buildActivity(OrderDetailActivity.class, detail).setup().get();
        TestServer.await(() -> "老张".equals(screen.binding.nickName.getText().toString()));
        assertEquals("x 2", screen.binding.count.getText().toString());
        // The test waits for the read mark to come back, so the server has recorded it before the
        // home badge is checked again.
        TestServer.await(() -> screen.viewModel.model.orderRead().getValue() != null);
        screen.binding.layout.performClick();
        assertEquals(ProductActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        // Pausing and resuming makes home reload its badge, which drops from 3 to 2 after one
        // order is read.
        home.pause().resume();
        TestServer.await(() -> "2".equals(page.binding.orderRedPoint.getText().toString()));
    }

    @Test
    public void processingAnOrderAlreadyProcessedShowsTheRefusal() {
        TestUsers.signIn("老王");
        OrderActivity orders = Robolectric.setupActivity(OrderActivity.class);
        // Both tabs are loaded before anything is processed, so the pending tab still holds its
        // copy of the order after the all tab processes it.
        OrderListFragment all = tab(orders, 0);
        OrderListFragment pending = tab(orders, 1);
        row(all, 0).findViewById(R.id.tv_process_btn).performClick();
        confirm();
        // An order state of 1 marks the order as processed once the server answers.
        TestServer.await(() -> all.adapter.getData().get(0).getOrderState() == 1);
        row(pending, 0).findViewById(R.id.tv_process_btn).performClick(); // the same order, listed before
        confirm();

        TestServer.await(() -> ShadowToast.showedCustomToast("该订单已处理", R.id.text));
    }

    private static void confirm() {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.confirm).performClick();
    }

    /**
     * Switches tab without animation, then waits until the fragment tagged "f"+index exists and
     * holds data. A tab with no orders would never satisfy the wait.
     */
    private static OrderListFragment tab(OrderActivity orders, int index) {
        orders.binding.viewpager.setCurrentItem(index, false);
        TestServer.await(() -> {
            OrderListFragment f = (OrderListFragment) orders.getSupportFragmentManager().findFragmentByTag("f" + index);
            return f != null && f.adapter != null && !f.adapter.getData().isEmpty();
        });
        return (OrderListFragment) orders.getSupportFragmentManager().findFragmentByTag("f" + index);
    }

    /**
     * Polls with 20 ms of main-looper time per turn until the row is laid out, then returns its
     * item view.
     */
    private static View row(OrderListFragment list, int position) {
        TestServer.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); // lets the list lay out
            return list.binding.recyclerView.findViewHolderForAdapterPosition(position) != null;
        });
        return list.binding.recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }
}
