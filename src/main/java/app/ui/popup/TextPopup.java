package app.ui.popup;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import com.cyletor.rkkj.R;

import d.t.d.r8.AnimUtils;

import l.a.i_2;

/**
 * 文本弹窗
 */
public class TextPopup extends i_2 {

    public TextView textView;

    /**
     * The same layout id is looked up here and by other popups, so renaming it in text_popup
     * breaks this cast.
     */
    public TextPopup(Context context) {
        super(context, -2, -2, false);
        textView = (TextView) p(R.id.name);
    }

    @Override
    public View a() {
        return l(R.layout.text_popup);
    }

    @Override
    public Animation u() {
        // The false and true flags give two variants of one shared popup animation; swapping them
        // swaps the two animations.
        return AnimUtils.createPopupAnimation(false);
    }

    @Override
    public Animation w() {
        return AnimUtils.createPopupAnimation(true);
    }
}
