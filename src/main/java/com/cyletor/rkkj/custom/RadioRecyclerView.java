/*
 * Single-choice grid of RadioBean options with three columns. A tap marks only the tapped bean as
 * checked, clears the rest, reports its code and content to the listener, and redraws the grid.
 */
package com.cyletor.rkkj.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyletor.rkkj.adapter.RadioAdapter;
import com.cyletor.rkkj.bean.RadioBean;

import java.util.List;

public class RadioRecyclerView extends RecyclerView implements BaseQuickAdapter.OnItemClickListener {

    public Context context;
    /**
     * Field initializers run before init in each constructor, so the grid gets 3 columns; changing
     * this field later does not change the existing layout manager.
     */
    public int spanCount = 3;
    public RadioAdapter adapter;
    public RadioSelectListener click;

    public RadioRecyclerView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public RadioRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public RadioRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Nested scrolling is off, so the grid does not scroll by itself when nested inside a
        // scrolling parent.
        setNestedScrollingEnabled(false);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, spanCount);
        setLayoutManager(gridLayoutManager);
        adapter = new RadioAdapter();
        setAdapter(adapter);
        adapter.setOnItemClickListener(this::onItemClick);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        for (int i = 0; i < this.adapter.getData().size(); i++) {
            ((RadioBean) this.adapter.getData().get(i)).setCheck(i == position);
            if (i == position) {
                click.onRadioSelected(((RadioBean) this.adapter.getData().get(i)).getCode(), ((RadioBean) this.adapter.getData().get(i)).getContent());
            }
        }
        this.adapter.notifyDataSetChanged();
    }

    public void setClick(RadioSelectListener click) {
        this.click = click;
    }

    public interface RadioSelectListener {
        void onRadioSelected(String code, String content);
    }

    /**
     * Adds to any existing options instead of replacing them, so calling it twice shows both
     * lists.
     */
    public void setData(List<RadioBean> list) {
        adapter.addData(list);
    }
}
