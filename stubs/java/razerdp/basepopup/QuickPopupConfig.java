/*
 * Stand-in for BasePopup 2.2.x (razerdp.basepopup.QuickPopupConfig), which no registry serves. Only
 * the members this app calls (plus what QuickPopupBuilder uses): the settings of a QuickPopup built
 * from a layout, with click handlers by view id that may also dismiss it.
 */
package razerdp.basepopup;

import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;

import android.util.Pair;

import java.util.LinkedHashMap;
import java.util.Map;

import razerdp.util.SimpleAnimationUtils;

public class QuickPopupConfig {

    int contentViewLayoutid;
    Animation showAnimation;
    Animation dismissAnimation;
    int gravity = Gravity.CENTER;
    boolean dismissOnOutSideTouch = true;
    final Map<Integer, Pair<View.OnClickListener, Boolean>> clickListeners = new LinkedHashMap<>();

    public QuickPopupConfig() {
    }

    /** Scale in and out. */
    public static QuickPopupConfig generateDefault() {
        return new QuickPopupConfig()
                .withShowAnimation(SimpleAnimationUtils.getDefaultScaleAnimation(true))
                .withDismissAnimation(SimpleAnimationUtils.getDefaultScaleAnimation(false));
    }

    QuickPopupConfig contentViewLayoutid(int layoutId) {
        this.contentViewLayoutid = layoutId;
        return this;
    }

    public QuickPopupConfig withShowAnimation(Animation showAnimation) {
        this.showAnimation = showAnimation;
        return this;
    }

    public QuickPopupConfig withDismissAnimation(Animation dismissAnimation) {
        this.dismissAnimation = dismissAnimation;
        return this;
    }

    public QuickPopupConfig gravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public QuickPopupConfig dismissOnOutSideTouch(boolean dismissOnOutSideTouch) {
        this.dismissOnOutSideTouch = dismissOnOutSideTouch;
        return this;
    }

    /** @param dismissWhenClick true also dismisses the popup after the listener ran */
    public QuickPopupConfig withClick(int viewId, View.OnClickListener listener, boolean dismissWhenClick) {
        clickListeners.put(viewId, Pair.create(listener, dismissWhenClick));
        return this;
    }

    public int getContentViewLayoutid() {
        return contentViewLayoutid;
    }

    public Animation getShowAnimation() {
        return showAnimation;
    }

    public Animation getDismissAnimation() {
        return dismissAnimation;
    }

    public int getGravity() {
        return gravity;
    }

    public boolean isDismissOnOutSideTouch() {
        return dismissOnOutSideTouch;
    }

    /** View id to (listener, dismiss after the click). */
    public Map<Integer, Pair<View.OnClickListener, Boolean>> getListenersHolderMap() {
        return clickListeners;
    }
}
