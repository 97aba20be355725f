/*
 * Shows a comment input popup that keeps an unsent draft in MMKV under one key between showings.
 * Each show sets or hides a reply label, fills the field from initialText or else the saved draft,
 * moves the cursor to the end and raises the soft keyboard after a short delay. Send with empty
 * input only closes; otherwise it hands the label plus text to the listener, clears the field and
 * closes. Each dismiss stores the field's text as the new draft.
 */
package app.ui.popup;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import app.util.CommonUtils;

import app.util.StringUtils;

import com.cyletor.rkkj.R;
import com.tencent.mmkv.MMKV;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

import razerdp.basepopup.BasePopupWindow;

public class CommentPopup extends BasePopupWindow {

    public String replyTo;
    public String initialText;
    /**
     * Every instance uses this key unless it is changed, so a draft saved by one comment popup is
     * restored in the next one.
     */
    public String storageKey = "COMMENT_CONTENT";
    public MMKV storage = MMKV.defaultMMKV();
    public OnCommentSubmitListener listener;
    public EditText inputField;
    public TextView replyLabel;
    public TextView sendButton;
    public View anchorView;

    @Override
    public void showPopupWindow() {
        super.showPopupWindow();
        //延时100ms再弹起软键盘
        Observable.timer(100, TimeUnit.MILLISECONDS).
                compose(CommonUtils::applySchedulers).
                subscribe((l) -> {
                    if (inputField != null) {
                        CommonUtils.showSoftInput(inputField);
                    }
                });
        //设置回复提示
        if (replyTo != null && !replyTo.isEmpty()) {
            replyLabel.setText(String.format("回复 %s：", replyTo));
            replyLabel.setVisibility(View.VISIBLE);
        } else {
            replyLabel.setVisibility(View.GONE);
        }
        //设置输入框草稿
        if (initialText != null && !initialText.isEmpty()) {
            inputField.setText(initialText);
        } else {
            String content = storage.decodeString(storageKey);
            if (content != null) {
                inputField.setText(content);
            }
        }
        //设置指针在最后
        inputField.setSelection(inputField.getText().length());
    }

    @Override
    public void dismiss() {
        // Saves whatever the field holds, so after a send, which clears the field first, the
        // stored draft becomes empty.
        storage.encode(storageKey, inputField.getText().toString());
        dismiss(true);
    }

    public interface OnCommentSubmitListener {
        void dismiss();

        void onSubmit(String content);
    }

    public CommentPopup(Context context) {
        super(context, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        inputField = (EditText) findViewById(R.id.content);
        replyLabel = (TextView) findViewById(R.id.reply_hint);
        sendButton = (TextView) findViewById(R.id.send);
        findViewById(R.id.send).setOnClickListener(v -> {
            if (inputField.getText().toString().isEmpty()) {
                // Empty input closes the popup and also calls the listener's dismiss, so listener
                // must be set before send is pressed.
                dismiss();
                listener.dismiss();
                return;
            }
            String reply = "";
            // The label is prefixed only while visible, i.e. when replyTo was non-empty at the
            // last show; e.g. replyTo "A" and text "hi" submits normalizeText("回复 A：hi").
            if (replyLabel.getVisibility() == View.VISIBLE) {
                reply = replyLabel.getText().toString();
            }
            listener.onSubmit(CommonUtils.normalizeText(StringUtils.newBuilder(reply).append(inputField.getText().toString()).toString()));
            inputField.setText("");
            dismiss();
        });
    }

    @Override
    public View onFindDecorView(Activity activity) {
        // The popup uses whatever view a caller put in anchorView as its decor view.
        return anchorView;
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.layout_comment_popup);
    }
}
