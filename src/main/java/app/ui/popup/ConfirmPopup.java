/*
 * A two-button confirm dialog: setters fill the title, a plain or linked message and the button
 * texts, and return the popup so calls chain. Pressing either button runs its listener when one is
 * set, then closes the popup with the shared scale animation. When no title is given the message
 * is restyled, with larger text and centred only if it is short.
 */
package app.ui.popup;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.TextView;

import app.util.AnimUtils;

import app.context.AppSettings;

import com.cyletor.rkkj.R;

import razerdp.basepopup.BasePopupWindow;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class ConfirmPopup extends BasePopupWindow implements View.OnClickListener {

    /**
     * These initializers run right after the super constructor returns, so they rely on it having
     * already created the content from onCreateContentView.
     */
    public TextView titleView = (TextView) findViewById(R.id.title);
    public TextView messageView = (TextView) findViewById(R.id.message);
    public TextView cancelView = (TextView) findViewById(R.id.cancel);
    public TextView confirmView = (TextView) findViewById(R.id.confirm);
    public OnConfirmListener confirmListener;
    public OnCancelListener cancelListener;

    public ConfirmPopup(Context context) {
        super(context, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        cancelView.setOnClickListener(this);
        confirmView.setOnClickListener(this);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.layout_confirm_pop);
    }

    public interface OnConfirmListener {
        void onConfirm();
    }

    public interface OnCancelListener {
        void onCancel();
    }

    /**
     * Stores both listeners; either may be null.
     */
    public ConfirmPopup setConfirmListener(OnConfirmListener confirm, OnCancelListener cancel) {
        confirmListener = confirm;
        cancelListener = cancel;
        return this;
    }

    /**
     * Sets the message to 32 mm units in pixels and centres it when len is under 14 characters,
     * left-aligning longer text; e.g. 10 characters centre, 20 go left.
     */
    public final void applyMessageStyle(int len) {
        int messageTextSize = AutoSizeUtils.mm2px(AppSettings.getAppContext(), 32);
        messageView.setTextSize(TypedValue.COMPLEX_UNIT_PX, messageTextSize);
        messageView.setGravity(len < 14 ? Gravity.CENTER : Gravity.LEFT);
    }

    public ConfirmPopup setTitleAndMessage(String title, String message) {
        if (!TextUtils.isEmpty(title)) {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(title);
        } else {
            titleView.setVisibility(View.GONE);
            // Only applied when the title is hidden; message must be non-null here, since its
            // length is read before the emptiness check below.
            applyMessageStyle(message.length());
        }
        // An empty message leaves the text the layout already shows.
        if (!TextUtils.isEmpty(message)) {
            messageView.setText(message);
        }
        return this;
    }

    public ConfirmPopup setRichContent(String confirmText, String cancelText, String title, SpannableString message) {
        if (!TextUtils.isEmpty(title)) {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(title);
        } else {
            titleView.setVisibility(View.GONE);
            applyMessageStyle(message.length());
        }
        if (!TextUtils.isEmpty(message)) {
            messageView.setText(message);
            // LinkMovementMethod lets ClickableSpans inside the SpannableString react to taps.
            messageView.setMovementMethod(LinkMovementMethod.getInstance());
        }
        // Empty button texts keep the texts from the layout.
        if (!TextUtils.isEmpty(confirmText)) {
            confirmView.setText(confirmText);
        }
        if (!TextUtils.isEmpty(cancelText)) {
            cancelView.setText(cancelText);
        }
        return this;
    }

    @Override
    public void onClick(View v) {
        if (v == cancelView) {
            if (cancelListener != null) {
                cancelListener.onCancel();
            }
        } else if (v == confirmView) {
            if (confirmListener != null) {
                confirmListener.onConfirm();
            }
        }
        // Dismissal follows the callback, so listeners run while the popup is still showing, and
        // the popup closes whichever button was pressed.
        dismiss(true);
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
