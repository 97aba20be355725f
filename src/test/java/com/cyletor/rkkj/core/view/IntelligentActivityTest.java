/*
 * Identifies a photo end to end: each test builds a one-colour JPEG with TestPhotos, runs
 * IntelligentActivity on it and checks which fragment replaces the scan. identify() checks the
 * intent and that its file exists, then builds the screen and waits until the scan fragment is
 * gone. shown() reads whatever sits in the screen's single fragment container. The first test
 * takes its photo through the album and crop screens and follows the result to its advice page.
 * The other two start the screen directly with type 1 and check the no-result, upload-failure and
 * look-alike cases.
 */
package com.cyletor.rkkj.core.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.cyletor.rkkj.R;
import com.cyletor.rkkj.TestPhotos;
import com.cyletor.rkkj.TestServer;
import com.cyletor.rkkj.TestUsers;
import com.cyletor.rkkj.custom.bottomsheet.GarbleSheetFrag;
import com.yalantis.ucrop.UCropActivity;
import com.zhihu.matisse.ui.MatisseActivity;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Identify a pest from a photo (album pick, crop, upload, AI stand-in) and read its advice page. */
@RunWith(RobolectricTestRunner.class)
public class IntelligentActivityTest {

    /** Near the sample colour of 稻瘟病 (#8B6B3D) in the seed library. */
    static final int RICE_BLAST = 0x8B6B3D;

    @Test
    public void albumPhotoIsIdentifiedAndItsAdviceOpens() {
        TestUsers.signIn("老王");
        // Camera and storage permissions are granted up front, so CameraActivity opens the album
        // without asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        CameraActivity camera = Robolectric.setupActivity(CameraActivity.class);
        camera.findViewById(R.id.album).performClick();
        // The album answers with the generated JPEG, and the crop screen then answers with no
        // data.
        TestPhotos.runForResult(camera, MatisseActivity.class, TestPhotos.jpeg(RICE_BLAST));
        TestPhotos.runForResult(camera, UCropActivity.class, null);
        // The crop result makes CameraActivity start IntelligentActivity, and that intent is what
        // gets identified.
        IntelligentActivity screen = identify(shadowOf(camera).getNextStartedActivity());
        // An album photo arrives with type 2.
        assertEquals(2, screen.type);

        IntelligentResultFragment result = (IntelligentResultFragment) shown(screen);
        // The first page is the top match, and its binding stays null until its view exists, hence
        // the wait.
        IntelligentResultFragmentView top = (IntelligentResultFragmentView) result.fragments.get(0);
        TestServer.await(() -> top.binding != null);
        assertEquals("稻瘟病", top.binding.disease.getText().toString());
        // The last page is always the NeitherFragment page.
        assertTrue(result.fragments.get(result.fragments.size() - 1) instanceof NeitherFragment);
        // Dragging the top card up opens the advice page for that disease.
        dragUp(top.binding.dragLayout);

        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(ResultAdviseActivity.class.getName(), next.getComponent().getClassName());
        ResultAdviseActivity advice = Robolectric.buildActivity(ResultAdviseActivity.class, next).setup().get();
        // The advice detail loads asynchronously, and the first prevention entry holds the advice
        // text.
        TestServer.await(() -> advice.viewModel.getPdetail2().getValue() != null);
        assertEquals("稻瘟病", advice.viewModel.getPdetail2().getValue().getPdName());
        assertEquals("选用抗病品种；发病初期喷施三环唑。", advice.viewModel.getPdetail2().getValue().getPreventionAdvice().get(0).getValue());
    }

    @Test
    public void aPhotoLikeNoLibraryEntryGivesNoResultAndOneThatFailsToUploadSaysSo() throws Exception {
        TestUsers.signIn("老王");
        // The intent is built directly with type 1, so the camera screen is not used.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IntelligentActivity.class)
                .putExtra("path", TestPhotos.jpeg(0x2040FF).getPath()).putExtra("type", 1);
        // This photo's colour matches no entry, so the result has no similar entries and
        // NoResultFragment is shown.
        assertTrue(shown(identify(intent)) instanceof NoResultFragment);
        try (AutoCloseable down = TestServer.storageDown()) {
            // The screen is built inside the block because setup() starts the upload, which must
            // use the closed port.
            IntelligentActivity failed = Robolectric.buildActivity(IntelligentActivity.class, intent).setup().get();
            TestServer.await(() -> "失败，请检查网络后重试".equals(failed.viewModel.getStatusEvent().getValue()));
        }
        // The toast is checked after the storage address has been restored.
        assertTrue(ShadowToast.showedCustomToast("失败，请检查网络后重试", R.id.text));
    }

    @Test
    public void lookAlikesAmongTheResultsShowSideBySide() {
        TestUsers.signIn("老王");
        IntelligentActivity screen = identify(new Intent(RuntimeEnvironment.getApplication(), IntelligentActivity.class)
                .putExtra("path", TestPhotos.jpeg(0x5B642D).getPath()).putExtra("type", 1));
        IntelligentResultFragment result = (IntelligentResultFragment) shown(screen);
        // The garble button adds the comparison sheet to the result's child fragments under the
        // tag "Garble".
        result.binding.garble.performClick();
        TestServer.await(() -> result.getChildFragmentManager().findFragmentByTag("Garble") != null);
        GarbleSheetFrag sheet = (GarbleSheetFrag) result.getChildFragmentManager().findFragmentByTag("Garble");
        // The first row of the sheet names the pair of look-alikes.
        assertEquals("番茄晚疫病 与 番茄叶霉病 容易混淆",
                ((TextView) sheet.container.getChildAt(0).findViewById(R.id.name)).getText().toString());
    }

    /** Starts identification of the intent's photo and waits for the scan to end. */
    static IntelligentActivity identify(Intent intent) {
        assertEquals(IntelligentActivity.class.getName(), intent.getComponent().getClassName());
        // The photo must exist on disk before the screen tries to load and upload it.
        assertTrue(new File(intent.getStringExtra("path")).exists());
        IntelligentActivity screen = Robolectric.buildActivity(IntelligentActivity.class, intent).setup().get();
        TestServer.await(() -> !(shown(screen) instanceof IntelligentScanFragment));
        return screen;
    }

    static Fragment shown(IntelligentActivity screen) {
        // This is the fragment in the container that IntelligentActivity.showFragment replaces.
        return screen.getSupportFragmentManager().findFragmentById(screen.binding.fragment.getId());
    }

    /** A finger pushing the result card up and letting go. */
    private static void dragUp(View card) {
        // The gesture presses at y 900, makes 20 moves from 860 to 100 in steps of 40, each 16 ms
        // apart, and lets go at y 100.
        long t = SystemClock.uptimeMillis();
        card.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 900, 0));
        for (int y = 860; y >= 100; y -= 40) card.dispatchTouchEvent(MotionEvent.obtain(t, t += 16, MotionEvent.ACTION_MOVE, 100, y, 0));
        card.dispatchTouchEvent(MotionEvent.obtain(t, t + 16, MotionEvent.ACTION_UP, 100, 100, 0));
    }
}
