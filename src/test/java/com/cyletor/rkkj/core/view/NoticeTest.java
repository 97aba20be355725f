/*
 * Checks plan notices to customers from both sides: sending and listing a notice, and the checks
 * that stop a send. Events posted with CommonUtils.postEvent play the pages the write screen would
 * open: event 5 carries the images and event 6, built by pick(), carries the chosen customers.
 * confirm() taps the confirm button of the latest popup, which a send needs after commit. The
 * first test sends to two customers and then checks the month count, the list, the stored image
 * and the detail page. The second checks empty text, no recipients and a failed photo upload.
 */
package com.cyletor.rkkj.core.view;

import static com.cyletor.rkkj.core.view.ContactsActivityTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.cyletor.rkkj.R;
import com.cyletor.rkkj.TestServer;
import com.cyletor.rkkj.TestUsers;
import com.cyletor.rkkj.bean.Event;
import com.cyletor.rkkj.bean.ReleaseImageBean;
import com.cyletor.rkkj.bean.SelectUsers;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.util.CommonUtils;

/** Plan notices: sent to chosen customers, then listed, counted and read. */
@RunWith(RobolectricTestRunner.class)
public class NoticeTest {

    @Test
    public void aNoticeSentToTwoCustomersIsListedCountedAndRead() throws Exception {
        TestUsers.signIn("老王");
        PushNoticeActivity list = Robolectric.setupActivity(PushNoticeActivity.class);
        // Before anything is sent, this month's count reads 0.
        TestServer.await(() -> list.binding.count.getText().toString().equals("本月已推送0条"));
        list.binding.button.performClick();
        assertEquals(ReleaseNoticeActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());

        // The write screen is built separately; the intent started from the list is only checked
        // by class.
        ReleaseNoticeActivity write = Robolectric.setupActivity(ReleaseNoticeActivity.class);
        write.binding.content.setText("本周注意防治稻飞虱");
        CommonUtils.postEvent(new Event<>(5, Collections.singletonList(new ReleaseImageBean(ReleaseImageBean.TAKE_PHOTO, SupplyTest.photo()))));
        // Two ids with the first name 老张 give the label "老张等2位用户".
        pick(101L, 102L);
        assertEquals("老张等2位用户", write.binding.count.getText().toString());
        write.binding.commit.performClick();
        // Commit only opens the confirmation popup, and the send starts on confirm.
        confirm();
        TestServer.await(() -> ShadowToast.showedCustomToast("发送成功,2秒后自动返回", R.id.text));

        // The list screen from the start of the test refreshes, so the count becomes 1 with one
        // row.
        TestServer.await(() -> list.binding.count.getText().toString().equals("本月已推送1条") && list.adapter.getData().size() == 1);
        // The image address must load with content, which shows that the photo really reached
        // storage.
        assertTrue(TestServer.fetch(list.adapter.getData().get(0).getImageList().get(0)).length > 0);
        row(list.binding.recyclerView, 0).performClick();
        NoticeActivity notice = Robolectric.setupActivity(NoticeActivity.class);
        // The detail page shows the number of recipients and their names joined by 、.
        TestServer.await(() -> notice.binding.count.getText().toString().equals("共发送2人"));
        assertEquals("本周注意防治稻飞虱", notice.binding.content.getText().toString());
        assertEquals("老张、李大姐", notice.binding.names.getText().toString());
    }

    @Test
    public void sendingStopsWithoutTextOrRecipientsOrWhenThePhotoFailsToUpload() throws Exception {
        TestUsers.signIn("老王");
        ReleaseNoticeActivity write = Robolectric.setupActivity(ReleaseNoticeActivity.class);
        // With neither text nor photo, the send stops at the first check.
        write.binding.commit.performClick();
        assertEquals(true, ShadowToast.showedCustomToast("请至少填写一项", R.id.text));
        write.binding.content.setText("明天到货");
        write.binding.commit.performClick();
        // Text alone is not enough, because a recipient is also required.
        assertEquals(true, ShadowToast.showedCustomToast("请选择群发对象", R.id.text));
        CommonUtils.postEvent(new Event<>(5, Collections.singletonList(new ReleaseImageBean(ReleaseImageBean.TAKE_PHOTO, SupplyTest.photo()))));
        pick(101L);
        // Only the photo upload is sent to the closed port, and the failure status has to arrive
        // before the block ends.
        try (AutoCloseable down = TestServer.storageDown()) {
            write.binding.commit.performClick();
            confirm();
            TestServer.await(() -> "失败，请检查网络后重试".equals(write.viewModel.getStatusEvent().getValue()));
        }
        assertEquals(true, ShadowToast.showedCustomToast("失败，请检查网络后重试", R.id.text));
    }

    /** What SelectUserActivity hands back (event 6). */
    private static void pick(Long... ids) {
        // Only the first name and the ids are set, and the label's count comes from the ids.
        SelectUsers users = new SelectUsers();
        users.setFirstName("老张");
        users.setUsersId(Arrays.asList(ids));
        CommonUtils.postEvent(new Event<>(6, users));
    }

    static void confirm() {
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        popup.findViewById(R.id.confirm).performClick();
    }
}
