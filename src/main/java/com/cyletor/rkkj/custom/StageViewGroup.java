/*
 * LinearLayout holding StageView cards followed by an "add node" button as its last child. Each
 * new card is numbered and inserted just before the button. Delete asks for confirmation, removes
 * the card by index, then renumbers the rest. getDate collects every card's bean, or returns null
 * if any card is incomplete.
 */
package com.cyletor.rkkj.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.util.CommonUtils;

import com.cyletor.rkkj.R;
import com.cyletor.rkkj.bean.StageBean;

import app.ui.popup.ConfirmPopup;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class StageViewGroup extends LinearLayout {
    public StageViewGroup(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        // Created in init, so the button is the first child and stays last because every card is
        // inserted before it.
        TextView bottomCreate = new TextView(context);
        bottomCreate.setText("添加节点");
        bottomCreate.setTextColor(CommonUtils.getColor(R.color.text_blue));
        bottomCreate.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.mm2px(context, 24));
        bottomCreate.setPadding(AutoSizeUtils.mm2px(context, 40), AutoSizeUtils.mm2px(context, 12), AutoSizeUtils.mm2px(context, 40), AutoSizeUtils.mm2px(context, 12));
        bottomCreate.setBackgroundResource(R.drawable.bg_stroke_blue);
        LinearLayout.LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(AutoSizeUtils.mm2px(context, 40), AutoSizeUtils.mm2px(context, 32), 0, 0);
        bottomCreate.setLayoutParams(layoutParams);
        bottomCreate.setOnClickListener(v -> addStage(null));
        addView(bottomCreate);
    }

    private void addStage(StageBean.StageListBean date) {
        // The count includes the button, so with no cards it is 1, giving card No 1 at index 0;
        // with one card it is 2, giving No 2 at index 1.
        int childCount = getChildCount();
        StageView stageView = new StageView(getContext());
        stageView.setNo(childCount);
        // The index comes from the card's No at tap time; after removal notifyChanged renumbers so
        // later deletes hit the right child.
        stageView.setDeleteClick(index -> new ConfirmPopup(getContext())
                .setTitleAndMessage("", String.format("确定删除操作节点%s", index + 1))
                .setConfirmListener(() -> {
                    removeViewAt(index);
                    notifyChanged();
                }, null).setPopupGravity(Gravity.CENTER).showPopupWindow());
        if (date != null) {
            stageView.setDate(date);
        }
        // Inserting at childCount - 1 places the card just before the button.
        addView(stageView, childCount - 1);
    }

    public StageViewGroup(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public StageViewGroup(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public void notifyChanged() {
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            // The instanceof check skips the button, so only cards are renumbered.
            if (getChildAt(i) instanceof StageView) {
                ((StageView) getChildAt(i)).setNo(i + 1);
            }
        }
    }

    public List<StageBean.StageListBean> getDate() {
        List<StageBean.StageListBean> data = new ArrayList<>();
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            if (getChildAt(i) instanceof StageView) {
                StageBean.StageListBean stageListBean = ((StageView) getChildAt(i)).getDate();
                // One incomplete card makes the whole result null; with no cards the result is an
                // empty list.
                if (stageListBean == null)
                    return null;
                data.add(stageListBean);
            }
        }
        return data;
    }

    public void setDate(boolean isCreate, List<StageBean.StageListBean> stageList) {
        // Create mode starts with one blank card. Edit mode adds one card per bean, and a null
        // list adds nothing. Cards are appended, never cleared.
        if (isCreate) {
            addStage(null);
        } else {
            if (stageList == null)
                return;
            for (StageBean.StageListBean stageListBean : stageList) {
                addStage(stageListBean);
            }
        }
    }
}
