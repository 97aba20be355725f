/*
 * Holds one shared, weakly referenced Activity so this holder never keeps it alive; getActivity
 * returns null before setActivity or once collected.
 */
package app.context;

import android.app.Activity;

import java.lang.ref.WeakReference;

public class ActivityHolder {

    public WeakReference<Activity> activityRef;

    public static ActivityHolder instance = new ActivityHolder();

    public static ActivityHolder getInstance() {
        return instance;
    }

    public Activity getActivity() {
        if (activityRef != null) {
            return activityRef.get();
        }
        return null;
    }

    public void setActivity(Activity activity) {
        // Replaces any earlier reference with a new one.
        activityRef = new WeakReference<>(activity);
    }
}
