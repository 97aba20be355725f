/*
 * Keeps a weak reference to the most recently resumed activity in a static field, so other code
 * can reach the activity in front without holding it in memory. Only resume and destroy are
 * handled; the other callbacks do nothing.
 */
package lib.toast.core.ui.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/**
 * Remembers the activity in front, weakly, so it never keeps a closed activity alive.
 */
public class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {

    /**
     * Static and shared by the whole process. It is null before the first resume and after the
     * tracked activity is destroyed. Even when it is non-null, get() may return null once the
     * activity has been collected.
     */
    public static WeakReference<Activity> topActivity;

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Replaced on every resume, so it always follows the most recently resumed activity.
        topActivity = new WeakReference<>(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared only when the activity being destroyed is the one tracked. Destroying another
        // activity, for example one deeper in the back stack, leaves the reference untouched.
        if (topActivity != null && topActivity.get() == activity) {
            topActivity = null;
        }
    }
}
