/*
 * Shows a wrap-content popup whose count view reads "/" followed by the total passed in. Its close
 * button first calls the caller's CloseCallback and then dismisses with animation. Show and
 * dismiss both use the shared popup animation from AnimUtils.
 */
package app.ui.popup;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cyletor.rkkj.R;

import app.util.AnimUtils;

import razerdp.basepopup.BasePopupWindow;

/**
 * 计数弹窗
 */
public class CountPopup extends BasePopupWindow {

    public interface CloseCallback {
        void close();
    }

    // 关闭按钮点击事件
    public void onCloseClick(View view) {
        // The callback runs before dismissal, so the caller gets close() while the popup is still
        // on screen.
        listener.close();
        dismiss(true);
    }

    public TextView progressText;
    public TextView countText;
    public View closeButton;
   public LinearLayout textLayout;
    public TextView statusText;
    public int count;
    public CloseCallback listener;

    public CountPopup(@NonNull Context context, int count, CloseCallback closeCallback) {
        // -2 is Android's WRAP_CONTENT value, so the popup sizes itself to its layout.
        super(context, -2, -2, false);
        this.count = count;
        this.listener = closeCallback;
        progressText = (TextView) findViewById(com.cyletor.rkkj.R.id.title);
        countText = (TextView) findViewById(com.cyletor.rkkj.R.id.count);
        closeButton = findViewById(com.cyletor.rkkj.R.id.btn_close);

     textLayout = (LinearLayout) findViewById(R.id.text);
     statusText = (TextView) findViewById(com.cyletor.rkkj.R.id.name);

        closeButton.setOnClickListener(this::onCloseClick);
        // For a count of 5 this shows "/5".
        countText.setText("/" + this.count);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(com.cyletor.rkkj.R.layout.count_popup);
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
