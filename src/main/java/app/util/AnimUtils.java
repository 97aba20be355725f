/*
 * Builds the scale animation used when a popup appears or disappears.
 */
package app.util;

import android.content.res.Resources;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;

/**
 * The popups' animation.
 */
public class AnimUtils {

    /**
     * The popups' show (true) and dismiss (false) animation: a scale from or to the centre.
     */
    public static Animation createPopupAnimation(boolean show) {
        float from = show ? 0f : 1f;
        float to = show ? 1f : 0f;
        // The pivot is at half the view's own width and height, so the popup grows from and
        // shrinks to its centre.
        ScaleAnimation animation = new ScaleAnimation(from, to, from, to,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // The duration is the platform's short animation time, read from system resources; the
        // decelerate interpolator slows the end of the motion.
        animation.setDuration(Resources.getSystem().getInteger(android.R.integer.config_shortAnimTime));
        animation.setInterpolator(new DecelerateInterpolator());
        return animation;
    }
}
