/*
 * Stand-in for BasePopup 2.2.x (razerdp.util.SimpleAnimationUtils), which no registry serves. Only the
 * member the quick-popup default config uses: a scale-in / scale-out animation about the centre.
 */
package razerdp.util;

import android.content.res.Resources;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;

public final class SimpleAnimationUtils {

    private SimpleAnimationUtils() {
    }

    /** @param in true grows from nothing to full size, false shrinks to nothing */
    public static Animation getDefaultScaleAnimation(boolean in) {
        float from = in ? 0f : 1f;
        float to = in ? 1f : 0f;
        Animation animation = new ScaleAnimation(from, to, from, to,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(Resources.getSystem().getInteger(android.R.integer.config_mediumAnimTime));
        animation.setInterpolator(new DecelerateInterpolator());
        return animation;
    }
}
