/*
 * A wrap-content popup with one text view from the text_popup layout, shown and dismissed with the
 * shared AnimUtils popup animation.
 */
package app.ui.popup;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import com.cyletor.rkkj.R;

import app.util.AnimUtils;

import razerdp.basepopup.BasePopupWindow;

/**
 * 文本弹窗
 */
public class TextPopup extends BasePopupWindow {

    public TextView textView;
    /**
     * The loading message view, looked up on first use by the screens that show this popup.
     */
    public TextView messageView;

    public TextPopup(Context context) {
        super(context, -2, -2, false);
        // textView is bound at construction, so its text can be set before the popup is shown.
        textView = (TextView) findViewById(R.id.name);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.text_popup);
    }

    @Override
    public Animation onCreateDismissAnimation() {
        return AnimUtils.createPopupAnimation(false);
    }

    @Override
    public Animation onCreateShowAnimation() {
        return AnimUtils.createPopupAnimation(true);
    }
}
