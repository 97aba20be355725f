package app.util;

import android.content.res.Resources;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;

import java.util.Collection;
import java.util.stream.Stream;

/**
 * The popups' animation, and the stream factory the list code uses.
 */
public class AnimUtils {

    /**
     * The popups' show (true) and dismiss (false) animation: a scale from or to the centre.
     */
    public static Animation createPopupAnimation(boolean show) {
        float from = show ? 0f : 1f;
        float to = show ? 1f : 0f;
        ScaleAnimation animation = new ScaleAnimation(from, to, from, to,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(Resources.getSystem().getInteger(android.R.integer.config_shortAnimTime));
        animation.setInterpolator(new DecelerateInterpolator());
        return animation;
    }

    public static <T> Stream<T> stream(Collection<T> collection) {
        return collection.stream();
    }

    public static <T> Stream<T> toFlowable(Collection<T> collection) {
        return stream(collection);
    }

    public static <T> Stream<T> flowableOf(Collection<T> collection) {
        return stream(collection);
    }
}
