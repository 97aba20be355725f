package app.ui.popup;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.vivo.push.R;

import d.t.d.r8.AnimUtils;

import l.a.i_2;

/**
 * 计数弹窗
 */
public class CountPopup extends i_2 {

    public interface CloseCallback {
        void close();
    }

    // 关闭按钮点击事件
    public void onCloseClick(View view) {
        // The caller is notified before the popup is dismissed.
        listener.close();
        n(true);
    }

    public TextView titleText;
    public TextView countText;
    public View closeButton;
   public LinearLayout textLayout;
    public TextView nameText;
    public int count;
    public CloseCallback listener;

    /**
     * The count is fixed when the popup is built and shown only as the total after a slash.
     */
    public CountPopup(@NonNull Context context, int count, CloseCallback closeCallback) {
        super(context, -2, -2, false);
        this.count = count;
        this.listener = closeCallback;
        titleText = (TextView) p(com.cyletor.rkkj.R.id.title);
        countText = (TextView) p(com.cyletor.rkkj.R.id.count);
        closeButton = p(com.cyletor.rkkj.R.id.btn_close);

     // This id comes from a different R class than the other views, so it must exist in that
     // package's resources.
     textLayout = (LinearLayout) p(R.id.text);
     nameText = (TextView) p(com.cyletor.rkkj.R.id.name);

        closeButton.setOnClickListener(this::onCloseClick);
        // Shows, for example, "/5" for a count of 5; the current value is meant to be filled in
        // elsewhere in front of it.
        countText.setText("/" + this.count);
    }

    @Override
    public View a() {
        return l(com.cyletor.rkkj.R.layout.count_popup);
    }

    @Override
    public Animation u() {
        return AnimUtils.createPopupAnimation(false);
    }

    @Override
    public Animation w() {
        return AnimUtils.createPopupAnimation(true);
    }
}
