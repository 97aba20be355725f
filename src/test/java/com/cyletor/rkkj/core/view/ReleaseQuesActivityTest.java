/*
 * Asks a question through the three-step release screen, opened in mode 1, and waits for the
 * identifier's answer over the websocket. The fragments at indexes 0, 1 and 2 are the steps, and
 * the bottom button validates and advances each step, publishing on the last. ask() runs all three
 * steps for one photo colour after a fresh sign-in. answer() reads the waiting page's inner
 * fragment, so tests can wait for a success or empty answer. The photo is a real 32×32 JPEG fed
 * through the photo page's album result, and tap, next and await find screens and text by what is
 * shown.
 */
package com.cyletor.rkkj.core.view;

import static com.cyletor.rkkj.ScreenText.await;
import static com.cyletor.rkkj.ScreenText.next;
import static com.cyletor.rkkj.ScreenText.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.cyletor.rkkj.R;
import com.cyletor.rkkj.TestServer;
import com.cyletor.rkkj.TestUsers;
import com.cyletor.rkkj.core.data.ReleaseRepository;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import app.websocket.WebSocketManager;

/** Asking a question (发现 → 发布): crop and words, a photo, weather and area; then the identifier's answer on the websocket. */
@RunWith(RobolectricTestRunner.class)
public class ReleaseQuesActivityTest {

    @Test
    public void askWithAPhotoGetsTheAnswerAndTheQuestionIsListed() throws Exception {
        ReleaseQuesActivity ask = ask(0x8B6B3D); // the colour of 稻瘟病's sample photo
        // The wait needs both the success page and at least one listed match.
        TestServer.await(() -> answer(ask) instanceof ReleaseLSuccessFragment && !((ReleaseLSuccessFragment) answer(ask)).adapter.getData().isEmpty());
        tap(ask, "稻瘟病");
        Intent advice = shadowOf(ask).getNextStartedActivity();
        assertEquals(ResultAdviseActivity.class.getName(), advice.getComponent().getClassName());
        // The tapped match opens its advice page with pdId "1001".
        assertEquals("1001", advice.getStringExtra("pdId"));

        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        // Tab 3 of a new HomeActivity lists questions, and the new one shows its crop between #
        // marks before the description.
        home.binding.contentHome.setCurrentItem(3, false);
        await(home, "#水稻# 叶子上有褐色斑点");
    }

    @Test
    public void aPhotoLikeNoEntryOfTheCropGetsNoAnswer() throws Exception {
        ReleaseQuesActivity ask = ask(0x2040E0);
        // This colour matches no entry for the crop, so the empty page is shown.
        TestServer.await(() -> answer(ask) instanceof ReleaseLEmptyFragment);
    }

    @Test
    public void eachStepSaysWhatIsMissingAndAPhotoThatFailsToUploadSaysSo() throws Exception {
        TestUsers.signIn("老王");
        ReleaseQuesActivity ask = Robolectric.buildActivity(ReleaseQuesActivity.class, new Intent().putExtra("mode", 1)).setup().get();
        // Step one refuses to go on without a crop.
        ask.binding.button.performClick();
        assertTrue(ShadowToast.showedCustomToast("请选择提问作物", R.id.text));
        // A single space does not count as a description.
        fillStepOne(ask, "水稻", " ");
        ask.binding.button.performClick();
        assertTrue(ShadowToast.showedCustomToast("请描述你的问题", R.id.text));
        // Passing a null crop keeps 水稻 from before and only replaces the description.
        fillStepOne(ask, null, "叶子发黄");
        ask.binding.button.performClick();
        // The first click moves to step two, and the second click finds no photo there.
        ask.binding.button.performClick();
        assertTrue(ShadowToast.showedCustomToast("请添加病虫害图片", R.id.text));
        addPhoto(ask, 0x8B6B3D);
        // With a photo added, the click moves on to step three.
        ask.binding.button.performClick();
        fillStepThree(ask);
        try (AutoCloseable down = TestServer.storageDown()) {
            ask.binding.button.performClick(); // 发布
            // A publish that fails leaves "ERROR" in the repository's release data.
            TestServer.await(() -> "ERROR".equals(((ReleaseRepository) ask.viewModel.model).getReleaseData().getValue()));
        }
        assertTrue(ShadowToast.showedCustomToast("失败，请检查网络后重试", R.id.text));
    }

    /** Asks about 水稻 with a photo of one colour, as a newly signed-in user. */
    private static ReleaseQuesActivity ask(int rgb) throws Exception {
        TestUsers.signIn("老王");
        // the socket manager is built once per process, with the token of that moment
        WebSocketManager.instance = null;
        WebSocketManager.socket = null;
        ReleaseQuesActivity ask = Robolectric.buildActivity(ReleaseQuesActivity.class, new Intent().putExtra("mode", 1)).setup().get();
        fillStepOne(ask, "水稻", "叶子上有褐色斑点");
        // Each click advances one step, and the third click publishes.
        ask.binding.button.performClick();
        addPhoto(ask, rgb);
        ask.binding.button.performClick();
        fillStepThree(ask);
        ask.binding.button.performClick(); // 发布
        return ask;
    }

    /** What the waiting page shows: loading, the answer or none. */
    private static Fragment answer(ReleaseQuesActivity ask) {
        for (Fragment f : ask.getSupportFragmentManager().getFragments()) {
            // Only the first ReleaseQuietFragment is read, and null means the waiting page is not
            // there yet.
            if (f instanceof ReleaseQuietFragment) return f.getChildFragmentManager().findFragmentById(R.id.frameLayout);
        }
        return null;
    }

    /** Step 1: the crop from the crop picker (when given) and the description. */
    private static void fillStepOne(ReleaseQuesActivity ask, String crop, String desc) {
        ReleaseOne one = (ReleaseOne) ask.fragments.get(0);
        if (crop != null) {
            one.binding.selectCrop.performClick();
            // next() follows the crop picker that selectCrop started.
            SelectCropToCamera crops = next(SelectCropToCamera.class);
            tap(crops, crop);
            crops.binding.sure.performClick();
        }
        one.binding.comment.setText(desc);
    }

    /** Step 2: the add tile opens the photo page, whose album answers with a real JPEG of one colour. */
    private static void addPhoto(ReleaseQuesActivity ask, int rgb) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        BufferedImage image = new BufferedImage(32, 32, BufferedImage.TYPE_INT_RGB);
        // Every pixel gets the same colour, and the colour decides what the identifier answers.
        for (int x = 0; x < 32; x++) for (int y = 0; y < 32; y++) image.setRGB(x, y, rgb);
        // The file name is fixed, so each call overwrites the previous photo.
        File file = new File(app.getCacheDir(), "leaf.jpg");
        ImageIO.write(image, "jpg", file);

        ReleaseTwo two = (ReleaseTwo) ask.fragments.get(1);
        // Each round idles 20 ms until the add tile, row 0, is bound and can be clicked.
        TestServer.await(() -> {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            return two.binding.recyclerView.findViewHolderForAdapterPosition(0) != null;
        });
        two.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        CameraReleaseActivity camera = next(CameraReleaseActivity.class);
        camera.binding.albumLayout.performClick();
        ShadowActivity.IntentForResult album = shadowOf(camera).getNextStartedActivityForResult();
        shadowOf(camera).receiveResult(album.intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("extra_result_selection_path", new ArrayList<>(Collections.singletonList(file.getPath()))));
        tap(camera, "完成");
        // After 完成, the view model must hold exactly this one path.
        assertEquals(Collections.singletonList(file.getPath()), ask.viewModel.getAllImages());
    }

    /** Step 3: a weather tag, the area and what was sprayed. */
    private static void fillStepThree(ReleaseQuesActivity ask) {
        ReleaseThree three = (ReleaseThree) ask.fragments.get(2);
        tap(ask, "连续阴雨");
        // Area choice two and the spray text complete step three, so the next click publishes.
        three.binding.area.check(R.id.two);
        three.binding.fertilizer.setText("上周打过一次多菌灵");
    }
}
