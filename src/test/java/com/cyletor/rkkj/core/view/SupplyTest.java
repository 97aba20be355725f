/*
 * Robolectric tests drive the supply flow against a test server, signed in as the same user each
 * time. The first test fills the publish form, attaches a generated JPEG and submits. It then
 * opens the new entry from the user's list, checks its text and uploaded image, and deletes it.
 * The second test shows that submitting without a photo stops at a prompt. photo() writes the
 * image file used in the first test.
 */
package com.cyletor.rkkj.core.view;

import static com.cyletor.rkkj.core.view.ContactsActivityTest.row;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.cyletor.rkkj.R;
import com.cyletor.rkkj.TestServer;
import com.cyletor.rkkj.TestUsers;
import com.cyletor.rkkj.bean.Event;
import com.cyletor.rkkj.bean.ReleaseImageBean;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.util.CommonUtils;

/** Product recommendations: published with a photo, listed under my supply, opened and deleted. */
@RunWith(RobolectricTestRunner.class)
public class SupplyTest {

    @Test
    public void aRecommendationIsPublishedListedOpenedAndDeleted() throws Exception {
        TestUsers.signIn("老王");
        SupplyActivity write = Robolectric.setupActivity(SupplyActivity.class);
        write.binding.slogan.setText("新到复合肥");
        write.binding.desc.setText("氮磷钾15-15-15，50公斤一袋");
        String photo = photo();
        // Posting this event hands the photo's path to the open form, tagged as an album pick;
        // without it the form holds no photo and refuses to publish, as the second test shows.
        CommonUtils.postEvent(new Event<>(5, Collections.singletonList(new ReleaseImageBean(ReleaseImageBean.ALBUM, photo))));
        write.binding.commit.performClick();
        Robolectric.setupActivity(MySupplyActivity.class); // its list loads while the photo uploads
        // Publishing completes asynchronously, so the test waits for the success toast before
        // checking that the form closed.
        TestServer.await(() -> ShadowToast.showedCustomToast("发布成功", R.id.text));
        assertTrue(write.isFinishing());

        MySupplyActivity mine = Robolectric.setupActivity(MySupplyActivity.class);
        row(mine.binding.recyclerView, 0).performClick();
        // Clicking the first row starts the detail screen; the captured intent is reused so the
        // detail activity gets the same extras.
        Intent open = shadowOf(mine).getNextStartedActivity();
        SupplyDetailActivity detail = Robolectric.buildActivity(SupplyDetailActivity.class, open).setup().get();
        TestServer.await(() -> detail.binding.slogan.getText().toString().equals("新到复合肥"));
        assertEquals("氮磷钾15-15-15，50公斤一袋", detail.binding.desc.getText().toString());
        // Comparing the local file's bytes with those fetched from the first image URL proves the
        // upload kept the photo byte for byte.
        assertArrayEquals(Files.readAllBytes(Paths.get(photo)), TestServer.fetch(detail.viewModel.model.detail().getValue().getImages().get(0)));
        detail.binding.delete.performClick();
        // Deletion goes through a confirmation that must be accepted before the detail screen
        // finishes.
        NoticeTest.confirm();
        TestServer.await(detail::isFinishing);
        // The list screen created earlier is not rebuilt, so this checks that its adapter empties
        // on its own once the deletion lands.
        TestServer.await(() -> mine.adapter.getData().isEmpty());
    }

    @Test
    public void publishingStopsWithoutAPhoto() {
        TestUsers.signIn("老王");
        SupplyActivity write = Robolectric.setupActivity(SupplyActivity.class);
        write.binding.slogan.setText("新到复合肥");
        write.binding.desc.setText("量大从优");
        write.binding.commit.performClick();
        // Validation fails at once on click, so the toast is checked directly with no waiting.
        assertTrue(ShadowToast.showedCustomToast("请填写完整", R.id.text));
    }

    /**
     * Writes a 40×30 solid-colour JPEG at quality 90 into the app cache and returns its path; the
     * fixed name means each call overwrites the last file.
     */
    static String photo() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "fertilizer.jpg");
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(200, 180, 120));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file.getPath();
    }
}
