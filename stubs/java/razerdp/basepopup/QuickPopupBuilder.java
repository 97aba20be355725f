/*
 * Stand-in for BasePopup 2.2.x (razerdp.basepopup.QuickPopupBuilder), which no registry serves. Only
 * the members this app calls: builds and shows a QuickPopup from a layout id and a config. A config
 * given with config() replaces the default one, taking over the layout id already set.
 */
package razerdp.basepopup;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import razerdp.widget.QuickPopup;

public class QuickPopupBuilder {

    private final Context mContext;
    private QuickPopupConfig mConfig;
    private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int height = ViewGroup.LayoutParams.WRAP_CONTENT;

    private QuickPopupBuilder(Context context) {
        mContext = context;
        mConfig = QuickPopupConfig.generateDefault();
    }

    public static QuickPopupBuilder with(Context context) {
        return new QuickPopupBuilder(context);
    }

    public QuickPopupBuilder contentView(int resId) {
        mConfig.contentViewLayoutid(resId);
        return this;
    }

    public QuickPopupBuilder config(QuickPopupConfig quickPopupConfig) {
        if (quickPopupConfig == null) {
            return this;
        }
        if (quickPopupConfig != mConfig) {
            quickPopupConfig.contentViewLayoutid(mConfig.contentViewLayoutid);
        }
        mConfig = quickPopupConfig;
        return this;
    }

    public QuickPopup build() {
        return new QuickPopup(mContext, mConfig, width, height);
    }

    public QuickPopup show() {
        return show(null);
    }

    public QuickPopup show(View anchorView) {
        QuickPopup popup = build();
        popup.showPopupWindow(anchorView);
        return popup;
    }
}
