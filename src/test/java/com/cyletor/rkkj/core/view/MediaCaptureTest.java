/*
 * Tests of media attached to forms through CameraPhotoRK. They pick album photos through
 * CameraReleaseActivity and a video through CameraVideoActivity, preview and delete them, check
 * the photo limit and the swipe counter of the image viewer, and start screens that nothing else
 * opens. Item clicks are called straight on the CameraPhotoRK adapter methods. The helpers answer
 * the Matisse album request with chosen files, create small files in the cache directory, and
 * build the next started activity of a given class. The main looper is idled between steps so
 * posted results and activity starts are delivered before assertions.
 */
package com.cyletor.rkkj.core.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.cyletor.rkkj.R;
import com.cyletor.rkkj.TestUsers;
import com.cyletor.rkkj.custom.CameraPhotoRK;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/** Media in forms (CameraPhotoRK): photos from the album through CameraReleaseActivity, a video through CameraVideoActivity, its preview, removing one, the limits; the photo viewer. */
@RunWith(RobolectricTestRunner.class)
public class MediaCaptureTest {

    @Before
    public void grant() {
        // Runs before every test, so every screen here starts with camera, audio and storage
        // permissions.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void aFormGetsTwoPhotosAndAShowAVideo() throws Exception {
        TestUsers.signIn("老王");
        WriteChatDescAct form = Robolectric.setupActivity(WriteChatDescAct.class);
        CameraPhotoRK photos = form.binding.recyclerView;
        // Position 0 is the add tile; the null view suits a click that is read by position only.
        photos.onItemClick(photos.adapter, null, 0); // the add tile
        CameraReleaseActivity camera = next(CameraReleaseActivity.class);
        camera.binding.albumLayout.performClick();
        pick(camera, file("a.jpg"), file("b.jpg"));
        assertTrue(camera.binding.count.getText().toString().contains("您已添加 2 张照片"));
        camera.findViewById(R.id.tv_title).performClick(); // 完成
        // Idling delivers the camera screen's result back to the form before its list is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, photos.getNowPhotoList().size());
        // The child click is told apart by view id, so a detached view with id iv_del stands for
        // the delete icon. The add tile takes position 0, so position 1 is a.jpg, and only b.jpg
        // remains.
        photos.onItemChildClick(photos.adapter, deleteButton(), 1);
        assertEquals(Arrays.asList(file("b.jpg")), photos.getNowPhotoList());

        ReleaseShowAct show = Robolectric.setupActivity(ReleaseShowAct.class);
        CameraPhotoRK media = show.fragmentOne.binding.cameraPhoto;
        media.onItemClick(media.adapter, null, 0);
        // The add tile opens a popup, and its "秀视频" option leads to the video screen.
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        click(popup, "秀视频");
        CameraVideoActivity video = next(CameraVideoActivity.class);
        video.binding.albumLayout.performClick();
        String clip = file("clip.mp4");
        // A frame registered for the clip lets the metadata retriever give the 8 by 8 thumbnail
        // the preview needs.
        ShadowMediaMetadataRetriever.addFrame(DataSource.toDataSource(clip), -1, Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        pick(video, clip);
        assertNotNull(media.getNowPhotoVideo());
        assertEquals(clip, media.getNowPhotoVideo().getVideoUrl());
        // Once a video is set, position 0 is the video tile, and tapping it opens the preview with
        // that URL.
        media.onItemClick(media.adapter, null, 0);
        VideoPreActivity preview = next(VideoPreActivity.class);
        assertEquals(clip, preview.videoUrl);
        // Deleting position 0 removes the video, and getNowPhotoVideo returns null again.
        media.onItemChildClick(media.adapter, deleteButton(), 0);
        assertNull(media.getNowPhotoVideo());
    }

    @Test
    public void aFullFormTakesNoMorePhotos() {
        // With nine photos already added in CHAT_DOC mode, the album button refuses with a toast
        // instead of opening the picker.
        CameraReleaseActivity camera = Robolectric.buildActivity(CameraReleaseActivity.class, new Intent()
                .putExtra("alreadyCount", 9).putExtra("mode", CameraPhotoRK.CHAT_DOC)).setup().get();
        camera.binding.albumLayout.performClick();
        assertTrue(ShadowToast.showedCustomToast("照片已经添加的够多啦~", R.id.text));
    }

    @Test
    public void theViewerShowsThePhotosAndSwipes() {
        ImageActivity viewer = Robolectric.buildActivity(ImageActivity.class, new Intent()
                .putStringArrayListExtra("list", new ArrayList<>(Arrays.asList("http://127.0.0.1/a.jpg", "http://127.0.0.1/b.jpg")))
                .putExtra("position", 1)).setup().get();
        // The counter shows position plus one over the list size, so position 1 of 2 reads "2/2".
        assertEquals("2/2", viewer.binding.positionCount.getText().toString());
        // Swiping to page 0 must update the counter to "1/2".
        viewer.binding.viewpager.setCurrentItem(0);
        assertEquals("1/2", viewer.binding.positionCount.getText().toString());
    }

    @Test
    public void theScreensNothingStartsStillStart() {
        TestUsers.signIn("老王");
        Robolectric.setupActivity(TestActivity.class);
        RuntimeEnvironment.getApplication().getSystemService(android.media.AudioManager.class)
                .setRingerMode(android.media.AudioManager.RINGER_MODE_SILENT); // no scan beep: the host plays no media
        Robolectric.setupActivity(com.cyletor.rkkj.custom.qrcode2.ui.CaptureActivity.class);
        // The "showNo" extra is read into the player's showNo field.
        ShowTimeMediaAct player = Robolectric.buildActivity(ShowTimeMediaAct.class, new Intent().putExtra("showNo", "S1")).setup().get();
        assertEquals("S1", player.showNo);
    }

    /** The album (the system picker behind Matisse) answers the screen's request with these files. */
    private static void pick(Activity screen, String... paths) {
        // Idling lets the screen post its album request first. The loop then skips other
        // for-result requests until the Matisse one, and throws a NullPointerException if none
        // comes.
        shadowOf(Looper.getMainLooper()).idle();
        Intent request = shadowOf(screen).getNextStartedActivityForResult().intent;
        while (!request.getComponent().getClassName().endsWith("MatisseActivity")) request = shadowOf(screen).getNextStartedActivityForResult().intent;
        // The album answers with a list of file paths under the "extra_result_selection_path" key.
        shadowOf(screen).receiveResult(request, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("extra_result_selection_path", new ArrayList<>(Arrays.asList(paths))));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String file(String name) throws Exception {
        // Each file lives in the cache directory, holds its own name as content, is created once
        // and then reused, and is returned as a path matching what the form lists.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        if (!file.exists()) {
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(name.getBytes());
            }
        }
        return file.getPath();
    }

    private static View deleteButton() {
        // The view has only an id and no parent, which is enough for a child click dispatched by
        // id.
        View v = new View(RuntimeEnvironment.getApplication());
        v.setId(R.id.iv_del);
        return v;
    }

    private static void click(View root, String text) {
        // Every TextView in the tree whose text matches is clicked, not only the first one.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            root.performClick();
        } else if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) click(((android.view.ViewGroup) root).getChildAt(i), text);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Activity> T next(Class<T> cls) {
        // Started activities of other classes are skipped until one of cls is found, and that one
        // is built from its own intent; if none is found, a NullPointerException fails the test.
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        while (!cls.getName().equals(intent.getComponent().getClassName())) intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(cls, intent).setup().get();
    }
}
