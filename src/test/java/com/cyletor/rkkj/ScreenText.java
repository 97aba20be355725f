/*
 * Test helpers that find views by their visible text and act on them as a user would: wait for a
 * text, wait for it to disappear, tap it, and open the activity the app started. Waiting advances
 * the main looper inside the condition, so scheduled work and list layout progress while the
 * condition is checked.
 */
package com.cyletor.rkkj;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Finding and tapping what a screen shows, as a user does: by its text. */
public final class ScreenText {

    /** The shown text view with this text under root, once the screen (and its lists) show it. */
    public static TextView await(View root, String text) {
        TestServer.await(() -> {
            // Each check first runs the main looper 20 ms forward, so posted work and RecyclerView
            // layout can produce the text that is being waited for.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); // lets lists lay out
            return find(root, text) != null;
        });
        // The search is repeated after waiting. If the view changed in the meantime, this may be a
        // different instance from the one the condition found.
        return find(root, text);
    }

    /** Waits until root no longer shows this text. */
    public static void awaitGone(View root, String text) {
        TestServer.await(() -> {
            // Advancing the looper lets pending hides, dismissals and list updates take effect
            // before checking again.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return find(root, text) == null;
        });
    }

    public static TextView await(Activity screen, String text) {
        return await(screen.getWindow().getDecorView(), text);
    }

    /** Taps what shows this text (its nearest clickable parent, as a finger would). */
    public static void tap(Activity screen, String text) {
        View view = await(screen, text);
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
    }

    /** Opens the activity the app started last (from an activity or the application context). */
    public static <T extends Activity> T next(Class<T> type) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Only the most recently started intent is checked. A wrong class, or no intent at all,
        // fails with a message naming what was actually started.
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("started " + intent + ", not " + type.getSimpleName());
        }
        // The activity is built from the app's own intent, so it sees the same extras and flags.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    public static TextView find(View view, String text) {
        // isShown is false when the view or any ancestor is hidden or detached, so hidden subtrees
        // are never searched.
        if (!view.isShown()) return null;
        // Matching is exact after trimming, so "OK " matches "OK" but "OK!" does not.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString().trim())) return (TextView) view;
        // The search is depth-first in child order, and the first match wins.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }
}
