/*
 * Drives the pest sample screen end to end. A signed-in retailer picks a crop through the real
 * crop picker and types a pest name. Photos are injected as if the photo screen had returned them,
 * and the sample is submitted. The server then holds one sample for that user with its crop, name
 * and stored image keys. A second test checks that the form refuses to send while crop, name or
 * photos are missing, in that order.
 */
package com.cyletor.rkkj.core.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cyletor.rkkj.R;
import com.cyletor.rkkj.TestPhotos;
import com.cyletor.rkkj.TestServer;
import com.cyletor.rkkj.TestUsers;
import com.cyletor.rkkj.bean.Event;
import com.cyletor.rkkj.bean.LoginUser;
import com.cyletor.rkkj.bean.ReleaseImageBean;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.util.CommonUtils;
import server.FarmServer;

/** Collect a pest sample: crop, pest name and photos, uploaded and sent to the server. */
@RunWith(RobolectricTestRunner.class)
public class CollectionActivityTest {

    @Test
    public void sendsASampleWithTwoPhotos() {
        // Each sign-in is a new account, so samplesOf for this user id starts empty and the size
        // check below is exact.
        LoginUser user = TestUsers.signIn("老王");
        CollectionActivity screen = Robolectric.setupActivity(CollectionActivity.class);
        // Position 1 is the first crop after the group title, shown here as 水稻 and sent as crop id
        // "1".
        chooseCrop(screen, 1);
        assertEquals("水稻", screen.binding.cropName.getText().toString());
        screen.binding.name.setText("稻飞虱");
        addPhotos(TestPhotos.jpeg(0xD2B48C).getPath(), TestPhotos.jpeg(0xC2B280).getPath());
        // The count field shows the number of photos received, so two posted paths read "2".
        assertEquals("2", screen.binding.count.getText().toString());
        screen.binding.commit.performClick();

        FarmServer server = TestServer.get();
        // Uploading the photos and sending the sample happen off the main thread, so the test
        // waits for the server to record it.
        TestServer.await(() -> server.samplesOf(user.getUserId()).size() == 1);
        Map<String, Object> sample = server.samplesOf(user.getUserId()).get(0);
        // The crop id comes back as the string "1", matching the crop at list position 1.
        assertEquals("1", sample.get("cropId"));
        assertEquals("稻飞虱", sample.get("pdName"));
        List<?> images = (List<?>) sample.get("images");
        assertEquals(2, images.size());
        // Each image entry is a key whose object must exist in the ai-identification bucket, which
        // proves the upload happened before the sample was sent.
        for (Object key : images) assertNotNull(server.object("ai-identification", (String) key));
        // After a successful send the screen finishes itself, which may happen a little after the
        // server sees the sample.
        TestServer.await(screen::isFinishing);
    }

    @Test
    public void refusesWithoutCropNameOrPhotos() {
        TestUsers.signIn("老王");
        CollectionActivity screen = Robolectric.setupActivity(CollectionActivity.class);
        // Each click fails on the first missing field, so the toasts come in order: crop, then
        // name, then photos.
        screen.binding.commit.performClick();
        assertTrue(ShadowToast.showedCustomToast("请选择作物", R.id.text));
        chooseCrop(screen, 1);
        screen.binding.commit.performClick();
        assertTrue(ShadowToast.showedCustomToast("病虫害名称不能为空", R.id.text));
        screen.binding.name.setText("稻飞虱");
        screen.binding.commit.performClick();
        assertTrue(ShadowToast.showedCustomToast("病虫害图片不能为空", R.id.text));
    }

    /** Taps the crop field, then the crop at that list position (0 is a group title) and the sure button. */
    private static void chooseCrop(CollectionActivity screen, int position) {
        screen.binding.selectCrop.performClick();
        // The picker is built from the intent the crop field started, so it runs exactly as
        // CollectionActivity launched it.
        SelectCropToCamera crops = Robolectric.buildActivity(SelectCropToCamera.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        RecyclerView list = crops.binding.recyclerView;
        TestServer.await(() -> {
            // Advancing the clock 20 ms each round lets delayed layout passes run until the row
            // exists.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); // lets the list lay out
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // The sure button returns the chosen crop to CollectionActivity.
        crops.binding.sure.performClick();
    }

    /** The photos the photo screen (CameraReleaseActivity) hands back. */
    private static void addPhotos(String... paths) {
        ReleaseImageBean[] images = new ReleaseImageBean[paths.length];
        for (int i = 0; i < paths.length; i++) images[i] = new ReleaseImageBean(ReleaseImageBean.ALBUM, paths[i]);
        // The list goes out as an Event with code 5 on the app's event bus, the way
        // CollectionActivity receives photos from its photo screen.
        CommonUtils.postEvent(new Event<>(5, Arrays.asList(images)));
    }
}
