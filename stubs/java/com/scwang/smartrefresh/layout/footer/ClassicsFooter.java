/*
 * Stand-in for SmartRefreshLayout 1.x's ClassicsFooter (com.scwang.smartrefresh.layout.footer.ClassicsFooter),
 * which no registry serves. Only the members this app calls: a row with a progress spinner and a
 * text, shown by the SmartRefreshLayout stand-in while more rows load; setFinishDuration is how long
 * it stays after loading finishes.
 */
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class ClassicsFooter extends LinearLayout implements RefreshFooter {

    public static String REFRESH_FOOTER_LOADING = "正在加载...";
    public static String REFRESH_FOOTER_FINISH = "加载完成";

    protected final ProgressBar mProgressView;
    protected final TextView mTitleText;
    protected int mFinishDuration = 500;

    public ClassicsFooter(Context context) {
        this(context, null);
    }

    /**
     * Styled attributes in attrs, such as a finish duration set in XML, are not read here, while
     * the library's ClassicsFooter applies them.
     */
    public ClassicsFooter(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        int padding = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics()));
        setPadding(padding, padding, padding, padding);
        mProgressView = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        addView(mProgressView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        mTitleText = new TextView(context);
        mTitleText.setPadding(padding, 0, 0, 0);
        mTitleText.setText(REFRESH_FOOTER_LOADING);
        addView(mTitleText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public ClassicsFooter setFinishDuration(int delay) {
        mFinishDuration = delay;
        return this;
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
        mProgressView.setVisibility(VISIBLE);
        mTitleText.setText(REFRESH_FOOTER_LOADING);
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        mProgressView.setVisibility(GONE);
        mTitleText.setText(REFRESH_FOOTER_FINISH);
        return mFinishDuration;
    }
}
