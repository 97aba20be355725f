/*
 * Stand-in for BasePopup 2.2.x (razerdp.widget.QuickPopup), which no registry serves: the popup
 * QuickPopupBuilder makes, its content, gravity, outside-touch rule, animations and click handlers
 * taken from a QuickPopupConfig.
 */
package razerdp.widget;

import android.content.Context;
import android.util.Pair;
import android.view.View;
import android.view.animation.Animation;

import java.util.Map;

import razerdp.basepopup.BasePopupWindow;
import razerdp.basepopup.QuickPopupConfig;

public class QuickPopup extends BasePopupWindow {

    private final QuickPopupConfig mConfig;

    public QuickPopup(Context context, QuickPopupConfig config, int width, int height) {
        super(context, width, height, true);
        mConfig = config;
        delayInit();
        applyConfig();
    }

    /**
     * Only gravity, outside-touch dismissal and click handlers are applied here, while the
     * library's QuickPopup also applies the config's other settings, such as offsets and
     * background.
     */
    private void applyConfig() {
        setPopupGravity(mConfig.getGravity());
        setOutSideDismiss(mConfig.isDismissOnOutSideTouch());
        for (Map.Entry<Integer, Pair<View.OnClickListener, Boolean>> entry : mConfig.getListenersHolderMap().entrySet()) {
            View view = findViewById(entry.getKey());
            if (view == null) {
                continue;
            }
            final Pair<View.OnClickListener, Boolean> holder = entry.getValue();
            view.setOnClickListener(v -> {
                if (holder.first != null) {
                    holder.first.onClick(v);
                }
                if (holder.second) {
                    dismiss();
                }
            });
        }
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(mConfig.getContentViewLayoutid());
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return mConfig.getShowAnimation();
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return mConfig.getDismissAnimation();
    }
}
