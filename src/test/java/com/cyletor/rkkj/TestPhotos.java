/*
 * Provides photo fixtures for screen tests. jpeg writes a real one-colour JPEG to a temp file, so
 * the app decodes genuine image bytes. runForResult acts as the Android system in a
 * start-for-result round trip. It must be called after the caller has started the target screen,
 * because it takes the caller's next started intent. It can also answer one pick that the new
 * screen starts, then returns the screen's result to the caller.
 */
package com.cyletor.rkkj;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

import org.robolectric.Robolectric;

/** Photos as a camera or the album gives them (real JPEG bytes), and the system's hand-back of results. */
public final class TestPhotos {

    /** A square JPEG file of one colour (0xRRGGBB). */
    public static File jpeg(int rgb) {
        // The picture is a fixed 64 by 64, with every pixel filled below, so the file decodes to a
        // single colour whatever the JPEG loss.
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 64; y++) for (int x = 0; x < 64; x++) image.setRGB(x, y, rgb);
        try {
            File file = File.createTempFile("photo", ".jpg");
            // Each call writes a new temp file, so two calls with different colours never share a
            // path.
            ImageIO.write(image, "jpg", file);
            return file;
        } catch (IOException e) {
            // A failed write ends the test at once instead of returning a file with no image in
            // it.
            throw new AssertionError(e);
        }
    }

    /**
     * Runs the activity the caller started for a result (answering the system pick it starts with
     * pickAnswer, when given) and hands its result back to the caller, as the system does.
     */
    public static <T extends Activity> T runForResult(Activity caller, Class<T> cls, File pickAnswer) {
        Intent intent = shadowOf(caller).getNextStartedActivity();
        // Checks that the caller really started the expected screen before building it from that
        // same intent, so its extras reach it.
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        T screen = Robolectric.buildActivity(cls, intent).setup().get();
        if (pickAnswer != null) {
            // The screen's own pick is answered with RESULT_OK and a file URI, just as a gallery
            // would return a chosen photo.
            shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivity(), Activity.RESULT_OK,
                    new Intent().setData(Uri.fromFile(pickAnswer)));
        }
        // Whatever code and data the screen set before finishing, including none, goes back to the
        // caller against the intent it started with.
        shadowOf(caller).receiveResult(intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        return screen;
    }
}
