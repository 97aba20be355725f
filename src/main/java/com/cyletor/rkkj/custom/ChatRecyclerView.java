/*
 * Vertical list for a chat screen that hides the soft keyboard on each touch-down. It scrolls to
 * the last item whenever its bottom edge moves up, as when the keyboard opens. Each constructor
 * installs both behaviors through init.
 */
package com.cyletor.rkkj.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import app.context.AppSettings;

import java.util.Objects;

/**
 * 聊天界面RecyclerView
 */
public class ChatRecyclerView extends RecyclerView {
    public ChatRecyclerView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public ChatRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ChatRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        setLayoutManager(layoutManager);
        ((SimpleItemAnimator) Objects.requireNonNull(getItemAnimator())).setSupportsChangeAnimations(false);

        addOnItemTouchListener(new OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                // Only ACTION_DOWN is checked, so the keyboard is hidden once at the start of each
                // gesture.
                if (e.getAction() == MotionEvent.ACTION_DOWN) {
                    // 收起键盘
                    View view = ChatRecyclerView.this;
                    if (view != null) {
                        // The view's window token tells the input service which window's keyboard
                        // to hide; HIDE_NOT_ALWAYS leaves a keyboard that was shown with
                        // SHOW_FORCED.
                        InputMethodManager inputMethodManager = (InputMethodManager) AppSettings.getAppContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(),
                                InputMethodManager.HIDE_NOT_ALWAYS);
                    }

                }
                // Returning false never takes the gesture, so scrolling and item clicks still
                // work.
                return false;
            }

            @Override
            public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });
        // Fires when the list shrinks from below; for example, bottom moving from 1800 to 1100 as
        // the keyboard appears.
        addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            //第一个参数v为当前的View;
            //第二、三、四、五个参数为当前View的四个顶点位置，也就是View含有的left,top,right,bottom;
            //第六、七、八、九个参数为变化前的四个顶点位置；

            if (bottom < oldBottom) {
                //底部上移时滚动到最后一项
                post(() -> {
                    // Runs after the current layout pass because it is posted; skipped when there
                    // is no adapter or it is empty.
                    if (getAdapter() != null && getAdapter().getItemCount() > 0) {
                        scrollToPosition(getAdapter().getItemCount() - 1);
                    }
                });
            }
        });

    }

}
