/*
 * Runs the expert consultation flow against the test server's seeded users, from finding an expert
 * through to the reply notification. The first test walks a farmer from finding experts near a set
 * location, through the order, description and crop pages, into the chat, and then sees the
 * expert's reply on the 动态 tab and as a notification. The second checks that conversation paging
 * reaches every conversation. The third checks that missing inputs are refused and that an ended
 * chat refuses to send. The helpers share one pattern: they drive the main looper through
 * TestServer.await until a screen, fragment, row or reply exists. next() then follows the most
 * recently started intent into a real activity built from it.
 */
package com.cyletor.rkkj.core.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cyletor.rkkj.R;
import com.cyletor.rkkj.TestServer;
import com.cyletor.rkkj.TestUsers;
import com.cyletor.rkkj.bean.ImItemBeanNew;
import com.cyletor.rkkj.bean.LoginUser;
import com.cyletor.rkkj.bean.PersonalInfoBean;
import com.tencent.imsdk.v2.IMCloud;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMManager;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import com.tencent.mmkv.MMKV;

/** Find an expert near the device, consult (crop, area, inputs, photos), chat, and the 动态 tab and notification of the reply. */
@RunWith(RobolectricTestRunner.class)
public class ExpertChatTest {

    @Test
    public void consultAnExpertChatAndSeeTheReply() throws Exception {
        // Sign-in comes first, because every later request and the IM login belong to this user.
        TestUsers.signIn("老王");
        // The location is stored before FindDocActivity is built, so the expert list is measured
        // from this point.
        at(30.52, 114.31);
        FindDocActivity find = Robolectric.buildActivity(FindDocActivity.class, new Intent().putExtra("mode", 0)).setup().get();
        // Tag f0 holds the list and f1 holds the map; fragment() waits, because they attach after
        // setup.
        DocListFragment list = (DocListFragment) fragment(find, "f0");
        // The wait needs both the adapter to exist and exactly two experts to be listed.
        TestServer.await(() -> list.adapter != null && list.adapter.getData().size() == 2); // 吴老师 is 480 km away
        assertEquals("陈教授", list.adapter.getData().get(0).getNikeName());
        // Only cropId is set here, and refreshList requests again with it. Of the two experts,
        // just user 202 remains.
        list.cropId = "4"; // 番茄, as the crop popup sets it
        list.refreshList();
        TestServer.await(() -> list.adapter.getData().size() == 1);
        assertEquals(202, list.adapter.getData().get(0).getUserId());
        // changeMode switches between the list and the map, so the second click brings the list
        // back for the row tap.
        find.binding.changeMode.performClick(); // the map: experts within 300 km
        MapOfDocFragment map = (MapOfDocFragment) fragment(find, "f1");
        TestServer.await(() -> map.viewModel.model.getDocListMap().getValue() != null);
        assertEquals(2, map.viewModel.model.getDocListMap().getValue().size());
        find.binding.changeMode.performClick();
        // The first row's button opens the consultation order.
        row(list.binding.recyclerView).findViewById(R.id.button).performClick();

        ConsultOrderAct order = next(find, ConsultOrderAct.class);
        order.binding.content.performClick();
        WriteChatDescAct desc = next(order, WriteChatDescAct.class);
        desc.binding.cropLayout.performClick();
        SelectCropToCamera crops = next(desc, SelectCropToCamera.class);
        // The crop list loads from the server, so the wait continues until more than four rows,
        // headers included, are present.
        TestServer.await(() -> crops.adapter.getData().size() > 4);
        // onItemClick is called directly with a null view for each non-header row named 番茄; header
        // rows have no crop name to compare.
        for (int i = 0; i < crops.adapter.getData().size(); i++) {
            if (!crops.adapter.getData().get(i).isHeader && "番茄".equals(crops.adapter.getData().get(i).t.getName())) crops.onItemClick(crops.adapter, null, i);
        }
        crops.binding.sure.performClick();
        // The quiz info is set directly, so the area and weather pickers never open.
        desc.questionDetail.getQuizInfo().setOccurrenceArea(2); // the area picker's choice
        desc.questionDetail.getQuizInfo().setWeatherTagExtra("连续阴雨"); // the weather tags (listWeatherTags) are the Q&A area's
        desc.binding.pesticide.setText("上周打过一次多菌灵");
        desc.binding.question.setText("叶片有褐色斑点");
        desc.binding.recyclerView.addData(Collections.singletonList(photo("leaf.jpg")));
        // The description page returns its data to the order page, which now shows the chosen
        // crop.
        desc.binding.button.performClick();
        assertEquals("提问作物：番茄", order.binding.crop.getText().toString());
        // Paying opens ChatActivity with the consultation just created.
        order.binding.pay.performClick();

        ChatActivity chat = next(order, ChatActivity.class);
        profile(chat, 202, 2, "刘专家");
        // diagnosisNo is set once the consultation is known, and the single row is the farmer's
        // question card; status "1" means it is open.
        TestServer.await(() -> chat.diagnosisNo != null && chat.adapter.getData().size() == 1);
        assertEquals("1", chat.viewModel.getStatus2().getValue());
        assertEquals(ImItemBeanNew.FARMER_QUIZ, ((ImItemBeanNew) chat.adapter.getData().get(0)).getItemType());
        chat.binding.etInputMessage.setText("请问用什么药？");
        chat.binding.send.performClick();
        // The permissions are granted so that the image picker can start from the chat.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        chat.binding.voiceButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The loop skips any activities started before the album picker, up to MatisseActivity.
        Intent pick = shadowOf(chat).getNextStartedActivityForResult().intent;
        while (!pick.getComponent().getClassName().endsWith("MatisseActivity")) pick = shadowOf(chat).getNextStartedActivityForResult().intent;
        ArrayList<String> paths = new ArrayList<>(Collections.singletonList(photo("spot.jpg")));
        // The result uses the picker's own extra key, carrying one file path.
        shadowOf(chat).receiveResult(pick, Activity.RESULT_OK, new Intent().putStringArrayListExtra("extra_result_selection_path", paths));
        // The three rows are the question card, the text just sent and the image, so index 2 must
        // be the user's own image row.
        TestServer.await(() -> chat.adapter.getData().size() == 3);
        assertEquals(ImItemBeanNew.MY_IMG, ((ImItemBeanNew) chat.adapter.getData().get(2)).getItemType());

        // A fresh HomeActivity shows the conversation list in tab 2, under fragment tag f2.
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        home.binding.contentHome.setCurrentItem(2); // 动态
        TrendFragment trend = (TrendFragment) fragment(home, "f2");
        TestServer.await(() -> trend.conversationAdapter.getData().size() == 1);
        assertEquals("202", trend.conversationAdapter.getData().get(0).getUserID());
        // The message is sent as user 202 to whoever is currently logged in to IM, which is 老王.
        IMCloud.sendAs("202", "刘专家", V2TIMManager.getInstance().getLoginUser(),
                V2TIMManager.getMessageManager().createTextMessage("建议喷施烯酰吗啉"));
        NotificationManager nm = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        // Exactly one notification is expected, for this single message.
        TestServer.await(() -> nm.getActiveNotifications().length == 1);
        V2TIMConversation conversation = trend.conversationAdapter.getData().get(0);
        assertEquals("刘专家", conversation.getShowName());
        assertEquals(1, conversation.getUnreadCount());
        Notification notification = nm.getActiveNotifications()[0].getNotification();
        assertEquals("新消息", shadowOf(notification).getContentTitle().toString());
        assertEquals("建议喷施烯酰吗啉", shadowOf(notification).getContentText().toString());
        // Firing the notification's intent must open the chat with user 202.
        notification.contentIntent.send();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("202", opened.getStringExtra("toUserId"));

        // A long press opens the delete popup, and confirming it leaves the conversation list
        // empty.
        trend.onItemLongClick(trend.conversationAdapter, null, 0);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.confirm).performClick();
        TestServer.await(() -> trend.conversationAdapter.getData().isEmpty());
    }

    @Test
    public void conversationsPastTheSecondPageReachTheMessagesTab() {
        LoginUser me = TestUsers.signIn("老王");
        V2TIMManager.getInstance().login("9999", "sig", null); // IM signed in elsewhere while 101 farmers write
        // With a page size of 50, the 101 conversations need three pages: 50, 50 and 1.
        for (int i = 0; i < 101; i++) { // the list is asked for 50 at a time
            IMCloud.sendAs(String.valueOf(9000 + i), "农户" + i, String.valueOf(me.getUserId()),
                    V2TIMManager.getMessageManager().createTextMessage("你好"));
        }
        // Logging back in as 老王 with his own sig makes the 101 conversations his to list.
        V2TIMManager.getInstance().login(String.valueOf(me.getUserId()), me.getUserSig(), null);
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        home.binding.contentHome.setCurrentItem(2); // 动态
        TrendFragment trend = (TrendFragment) fragment(home, "f2");
        TestServer.await(() -> trend.conversationAdapter.getData().size() == 101);
    }

    @Test
    public void consultRefusesMissingPartsAndAnEndedChatSendsNothing() {
        TestUsers.signIn("老王");
        // An order with no description is refused before any payment request.
        ConsultOrderAct order = Robolectric.setupActivity(ConsultOrderAct.class);
        order.binding.pay.performClick();
        assertTrue(ShadowToast.showedCustomToast("请先填写情况描述", R.id.text));
        // A description page with no crop chosen is refused when confirmed.
        WriteChatDescAct desc = Robolectric.setupActivity(WriteChatDescAct.class);
        desc.binding.button.performClick();
        assertTrue(ShadowToast.showedCustomToast("请选择提问作物", R.id.text));

        // an open consultation with expert 201, then its chat
        com.cyletor.rkkj.core.vm.ChatViewModel consult = new com.cyletor.rkkj.core.vm.ChatViewModel(RuntimeEnvironment.getApplication());
        // The consultation with expert 201 is created through the view model first, so that the
        // chat opens on an existing, open record.
        consult.insertRecord2("201");
        TestServer.await(() -> consult.getInsertRecord2().getValue() != null);
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, new Intent().putExtra("toUserId", "201")).setup().get();
        profile(chat, 201, 3, "陈教授");
        TestServer.await(() -> "1".equals(chat.viewModel.getStatus2().getValue()));
        // The title action ends the session after a confirmation popup, and the status then turns
        // to "3".
        chat.findViewById(R.id.tv_title).performClick(); // 结束会话
        shadowOf(Looper.getMainLooper()).idle();
        View ok = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.confirm);
        ok.performClick();
        TestServer.await(() -> "3".equals(chat.viewModel.getStatus2().getValue()));
        chat.binding.etInputMessage.setText("还在吗");
        chat.binding.send.performClick();
        // Once the status is "3", sending is refused with a toast and no row is added.
        assertTrue(ShadowToast.showedCustomToast("会话已结束，不可以发送消息", R.id.text));
        assertEquals(0, chat.adapter.getData().size());
    }

    /** The device's position, as the location stand-in reports it. */
    private static void at(double lat, double lng) {
        // Both values are stored as doubles under the location keys, and they must be set before a
        // screen that lists nearby experts is built.
        MMKV.defaultMMKV().encode("LastLocationLatitude", lat);
        MMKV.defaultMMKV().encode("LastLocationLongitude", lng);
    }

    /**
     * The chat partner's profile. getPersonalInfo is the customers area's endpoint: where the server answers it the
     * reply comes in, else the test hands the screen what it would say.
     */
    private static void profile(ChatActivity chat, int userId, int role, String nick) {
        // The wait stops on either a profile reply or a status event, so a failing endpoint cannot
        // stall the test.
        TestServer.await(() -> chat.viewModel.personalRepository.userInfo().getValue() != null || chat.viewModel.personalRepository.getStatusEvent().getValue() != null);
        // The bean is filled in only when no reply came, so a real server answer is never
        // overwritten.
        if (chat.viewModel.personalRepository.userInfo().getValue() == null) {
            PersonalInfoBean info = new PersonalInfoBean();
            info.setUserId(userId);
            info.setUserRoleType(role);
            info.setNikeName(nick);
            chat.viewModel.personalRepository.userInfo().setValue(info);
        }
    }

    private static String photo(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The bytes are a short text, not an image; the photo only has to exist as a file with
            // content.
            out.write(("jpeg " + name).getBytes());
        }
        return file.getPath();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Activity> T next(Activity from, Class<T> cls) {
        // Idling first runs any pending click handlers, so the activity they start is recorded.
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        // Building from the recorded intent passes its extras on to the next screen.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static androidx.fragment.app.Fragment fragment(androidx.fragment.app.FragmentActivity a, String tag) {
        TestServer.await(() -> a.getSupportFragmentManager().findFragmentByTag(tag) != null);
        return a.getSupportFragmentManager().findFragmentByTag(tag);
    }

    private static View row(RecyclerView list) {
        TestServer.await(() -> {
            // Each round idles 20 ms, so that layout and posted work can bind the first row.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return list.findViewHolderForAdapterPosition(0) != null;
        });
        return list.findViewHolderForAdapterPosition(0).itemView;
    }
}
