/*
 * Exercises field shows end to end in Robolectric: the two-step release form, the 发现 feed, the
 * detail screen with its text and media fragments, and the likes and comments the TestServer
 * stores. Media chosen outside the form is simulated with CommonUtils.postEvent before the release
 * button is pressed. The helpers feed, fragment and row wait for fragments and list rows to exist,
 * because the app creates them asynchronously. row also forces a tall layout on each poll so that
 * RecyclerView binds view holders at all. TestServer.storageDown makes uploads fail only while its
 * block is open.
 */
package com.cyletor.rkkj.core.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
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
import com.cyletor.rkkj.bean.Event;
import com.cyletor.rkkj.bean.ReleaseImageBean;
import com.cyletor.rkkj.bean.ReleaseVideoBean;
import com.cyletor.rkkj.bean.ShowTimeComment;
import com.cyletor.rkkj.bean.ShowTimeLists2;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.util.CommonUtils;

/** Field shows: post one, find it in the feed, like and comment; the release form's refusals. */
@RunWith(RobolectricTestRunner.class)
public class ShowTimeTest {

    @Test
    public void postsAPhotoShowThatTheFeedLists() throws Exception {
        TestUsers.signIn("老王");
        ReleaseShowAct release = Robolectric.setupActivity(ReleaseShowAct.class);
        ReleaseShowFragmentOne one = release.fragmentOne;
        one.binding.title.setText("新到的玉米种子");
        one.binding.content.setText("出苗整齐");
        File photo = File.createTempFile("field", ".jpg");
        // A 40 by 30 RGB image written through ImageIO gives a real JPEG file the form can upload.
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "jpg", photo);
        // what the picker hands the form (CameraReleaseActivity posts it)
        CommonUtils.postEvent(new Event<>(5, Collections.singletonList(new ReleaseImageBean(1, photo.getPath()))));
        one.binding.release.performClick();
        // Pressing release on the first step shows the second step, where the category is chosen
        // and the show is submitted.
        ReleaseShowFragmentTwo two = release.fragmentTwo;
        row(two.binding.recyclerViewClassify, 1).performClick(); // 病虫防治
        two.binding.tvComplete.performClick();
        // The activity finishes only after the upload and create calls succeed.
        TestServer.await(release::isFinishing);

        ShowTimeFragment2 feed = feed();
        TestServer.await(() -> !feed.adapter.getData().isEmpty());
        ShowTimeLists2.PageBean.RecordsBean mine = null;
        for (Object o : feed.adapter.getData()) {
            ShowTimeLists2.PageBean.RecordsBean r = (ShowTimeLists2.PageBean.RecordsBean) o;
            // Titles are compared rather than positions, since the feed already holds other shows.
            // With several matches the last one wins.
            if ("新到的玉米种子".equals(r.getTitleTxt())) mine = r;
        }
        assertNotNull(mine);
        assertEquals("病虫防治", mine.getCategory().getmValue());
        assertEquals("老王", mine.getShowUserName());
        // The first image URL of the listed show must serve the uploaded bytes.
        assertTrue(TestServer.fetch(mine.getImages().get(0)).length > 0);
    }

    @Test
    public void likesAShowAndCommentsOnIt() {
        TestUsers.signIn("老王");
        ShowTimeFragment2 feed = feed();
        TestServer.await(() -> !feed.adapter.getData().isEmpty());
        int at = 0;
        while (((ShowTimeLists2.PageBean.RecordsBean) feed.adapter.getData().get(at)).getItemType() != 0) at++;
        ShowTimeLists2.PageBean.RecordsBean show = (ShowTimeLists2.PageBean.RecordsBean) feed.adapter.getData().get(at);
        int likes = show.getFavorCount();
        // The row for data index at sits at adapter position at + 1, so the list shows one view
        // before its data.
        row(feed.binding.recyclerView, at + 1).findViewById(R.id.like).performClick();
        // The row is fetched again after the click so the text read is the one the like updated,
        // one more than the count before.
        assertEquals(String.valueOf(likes + 1), ((TextView) row(feed.binding.recyclerView, at + 1).findViewById(R.id.like)).getText().toString());

        // launch starts the detail screen from the feed's activity; the intent it recorded is then
        // built into the real activity.
        ShowTimeDetailActivity2.launch(feed.activity, show.getShowNo());
        ShowTimeDetailActivity2 detail = Robolectric.buildActivity(ShowTimeDetailActivity2.class,
                shadowOf(feed.activity).getNextStartedActivity()).setup().get();
        TestServer.await(() -> detail.viewModel.getShowDetail2().getValue() != null);
        // The detail loaded from the server already counts the like and marks it as the user's
        // own, so the like was stored, not only shown.
        assertEquals(likes + 1, detail.viewModel.getShowDetail2().getValue().getFavorCount());
        assertTrue(detail.viewModel.getShowDetail2().getValue().isIsMyFavor());
        ShowTimeTextFragment text = (ShowTimeTextFragment) fragment(detail);
        text.binding.comment.performClick();
        text.commentDialog.inputField.setText("好庄稼");
        text.commentDialog.sendButton.performClick();
        // The new comment must arrive at the top of the comment list with the text that was sent.
        TestServer.await(() -> !text.commentAdapter.getData().isEmpty()
                && "好庄稼".equals(((ShowTimeComment) text.commentAdapter.getData().get(0)).getReplyContent()));
        row(text.binding.recyclerView, 1).findViewById(R.id.like).performClick();
        // A fresh comment has no likes, so one click brings its count to 1.
        assertEquals("1", ((TextView) row(text.binding.recyclerView, 1).findViewById(R.id.like)).getText().toString());

        text.onRefresh(text.binding.refreshLayout); // the server kept the comment and its like
        // After the refresh the list is reloaded from the server, so a positive total and the like
        // flag on the first comment show that both were persisted.
        TestServer.await(() -> text.viewModel.model.getShowComment().getValue().getTotal() > 0
                && ((ShowTimeComment) text.commentAdapter.getData().get(0)).isIsMyFavor());
        assertEquals("老王", ((ShowTimeComment) text.commentAdapter.getData().get(0)).getReplyUserName());
    }

    @Test
    public void aVideoShowPlaysItsVideoOnThePageTheListRestsOn() {
        TestUsers.signIn("老王");
        // Opens the detail straight from its showNo, without the feed.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ShowTimeDetailActivity2.class).putExtra("showNo", "FS00000003");
        ShowTimeDetailActivity2 detail = Robolectric.buildActivity(ShowTimeDetailActivity2.class, open).setup().get();
        ShowTimeMediaFragment media = (ShowTimeMediaFragment) fragment(detail);
        TestServer.await(() -> media.adapter.getData().size() > 1); // the show, then the next videos
        // Called only to lay out the list, so the first page is bound and can take the player.
        row(media.binding.recyclerView, 0);
        // The player's container gets a parent only once a page has attached it.
        TestServer.await(() -> media.player.getSuperContainer().getParent() != null);
        View page = media.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView;
        // The player must sit inside page 0's video layout, and currentPosition must agree with
        // that page.
        assertEquals(page.findViewById(R.id.video_layout), media.player.getSuperContainer().getParent());
        assertEquals(0, media.currentPosition);
    }

    @Test
    public void releaseFormRefusesAnEmptyPostAndAMissingCategory() {
        TestUsers.signIn("老王");
        ReleaseShowAct release = Robolectric.setupActivity(ReleaseShowAct.class);
        release.fragmentOne.binding.release.performClick();
        // With no media and no text the first step refuses and stays, so the second step never
        // shows.
        assertTrue(ShadowToast.showedCustomToast("请上传媒体或者填写内容", R.id.text));
        assertFalse(release.fragmentTwo.isVisible());

        release.fragmentOne.binding.content.setText("只有文字");
        release.fragmentOne.binding.release.performClick();
        // The switch to the second step is posted to the main looper, so the looper is run before
        // visibility is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(release.fragmentTwo.isVisible());
        release.fragmentTwo.binding.tvComplete.performClick();
        // Submitting without a category is refused on the spot, and the form stays open.
        assertTrue(ShadowToast.showedCustomToast("请您选择一个主题", R.id.text));
        assertFalse(release.isFinishing());
    }

    @Test
    public void aShowWhosePhotoOrVideoCoverFailsToUploadSaysSoAndStaysOpen() throws Exception {
        TestUsers.signIn("老王");
        File photo = File.createTempFile("field", ".jpg");
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "jpg", photo);
        // The video event carries the same JPEG as both cover and video file.
        ReleaseVideoBean video = new ReleaseVideoBean();
        video.setPicUrl(photo.getPath());
        video.setVideoUrl(photo.getPath());
        // Event 5 carries a photo list and event 26 a video. Each pass builds a fresh form so the
        // two cases share no state.
        for (Event<?> media : Arrays.asList(new Event<>(5, Collections.singletonList(new ReleaseImageBean(1, photo.getPath()))), new Event<>(26, video))) {
            ReleaseShowAct release = Robolectric.setupActivity(ReleaseShowAct.class);
            release.fragmentOne.binding.content.setText("出苗整齐");
            CommonUtils.postEvent(media);
            release.fragmentOne.binding.release.performClick();
            row(release.fragmentTwo.binding.recyclerViewClassify, 1).performClick();
            try (AutoCloseable down = TestServer.storageDown()) {
                release.fragmentTwo.binding.tvComplete.performClick();
                // When an upload fails, the create call's LiveData carries the error message, and
                // the form stays open.
                TestServer.await(() -> "失败，请检查网络后重试".equals(release.viewModel.model.getCreateShow().getValue()));
            }
            assertTrue(ShadowToast.showedCustomToast("失败，请检查网络后重试", R.id.text));
            assertFalse(release.isFinishing());
        }
    }

    /** The shows page of 发现 in the home screen. */
    private static ShowTimeFragment2 feed() {
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        // Page 3 of the home pager holds the 发现 fragment, found by tag f3 once it is created.
        home.binding.contentHome.setCurrentItem(3);
        TestServer.await(() -> home.getSupportFragmentManager().findFragmentByTag("f3") != null);
        FindFragment find = (FindFragment) home.getSupportFragmentManager().findFragmentByTag("f3");
        TestServer.await(() -> find.binding != null);
        // Inside 发现, page 1 is the shows feed, looked up in the child fragment manager as f1.
        find.binding.viewpager.setCurrentItem(1);
        TestServer.await(() -> find.getChildFragmentManager().findFragmentByTag("f1") != null);
        return (ShowTimeFragment2) find.getChildFragmentManager().findFragmentByTag("f1");
    }

    private static Fragment fragment(ShowTimeDetailActivity2 detail) {
        // The detail screen puts its text or media fragment in the R.id.fragment container; each
        // caller casts to the one its show needs.
        TestServer.await(() -> detail.getSupportFragmentManager().findFragmentById(R.id.fragment) != null);
        return detail.getSupportFragmentManager().findFragmentById(R.id.fragment);
    }

    /** The list's row at an adapter position; the list is laid out on a tall screen, as the layouts leave it no height here. */
    private static View row(RecyclerView list, int position) {
        TestServer.await(() -> {
            // Each poll advances the main looper by 20 ms, so pending adapter updates and posted
            // work run before the next layout.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            // An exact 320 by 9000 size lets many rows be laid out.
            // findViewHolderForAdapterPosition returns null for any row not laid out, hence the
            // polling.
            list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(9000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 320, 9000);
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
