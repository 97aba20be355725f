/*
 * Wraps a Material bottom sheet dialog fragment so that subclasses only supply a content view and
 * wire it up. onCreateDialog builds the content view once per instance through createContentView
 * and initViews, and calls onPrepareView on every dialog creation. It then attaches the view and
 * takes the BottomSheetBehavior from the view's parent container. onStart expands the sheet.
 * hideSheet either slides the sheet away through that behavior or dismisses it at once. The
 * content view outlives each dialog, and onDestroy detaches it from its old container.
 */
package com.cyletor.rkkj.custom.bottomsheet;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.cyletor.rkkj.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * @desciption: 封装BottomSheetDialogFragment
 */

public abstract class BaseBottomSheetFrag extends BottomSheetDialogFragment {

    /**
     * Set in onCreateDialog; hideSheet null-checks it, but onStart relies on the dialog having
     * been created first.
     */
    public BottomSheetBehavior behavior;
    public View contentView;
    public Dialog dialog;
    public AppCompatActivity activity;

    /**
     * 外部隐藏该视图
     * @param animate 是否有动画
     */
    public void hideSheet(boolean animate) {
        if (animate) {
            if (behavior != null) {
                behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            }
        } else {
            dismiss();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host is not an AppCompatActivity; subclasses inflate
        // their views with this activity.
        activity = (AppCompatActivity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // setStyle only takes effect before the dialog is built, which is why it is called here
        // rather than in onCreateDialog.
        if (useFullScreenStyle()) {
            setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetDialog_Fullscreen);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = super.onCreateDialog(savedInstanceState);

        // createContentView and initViews run only while contentView is null, so later dialogs
        // reuse the same view; per-show setup belongs in onPrepareView.
        if (contentView == null) {
            contentView = createContentView();
            initViews();
        }
        onPrepareView();
        dialog.setContentView(contentView);
        // The parent only exists after setContentView has placed the view in the sheet container,
        // so this call must come after it.
        behavior = BottomSheetBehavior.from(((View) contentView.getParent()));
        behavior.setHideable(true);

        ((View) contentView.getParent()).setBackgroundColor(Color.TRANSPARENT);
        // The height is unknown until layout, so posting sets the peek height to the full laid-out
        // content height.
        contentView.post(() -> behavior.setPeekHeight(contentView.getHeight()));
        return dialog;
    }

    @Override
    public void onDestroy() {
        // The retained content view is removed from its container so that a later onCreateDialog
        // can add it to a new dialog; a view that still has a parent cannot be added again.
        super.onDestroy();
        ((ViewGroup) contentView.getParent()).removeView(contentView);
    }

    @Override
    public void onStart() {
        super.onStart();

        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        // An already added instance is removed first, so show does not add the same fragment
        // twice.
        if (isAdded()) {
            manager.beginTransaction().remove(this).commit();
        }
        super.show(manager, tag);
    }

    public boolean useFullScreenStyle() {
        return false;
    }

    // 每次创建对话框时调用
    public void onPrepareView() {}

    public abstract View createContentView();

    public abstract void initViews();
}
