/*
 * Header for a post's detail screen. It fills the category and topic row, title, content, hot and
 * top badges, time and location from one record. Each text section is hidden when its value is
 * empty. It also shows or hides a no-comment indicator.
 */
package com.cyletor.rkkj.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyletor.rkkj.bean.ShowTimeLists2;
import com.cyletor.rkkj.databinding.ShowTimeDetailHeaderBinding;

import app.callback.StringListener;
import app.common.TextHelper;
import app.common.DateUtils;

public class ShowTimeHeaderView extends FrameLayout {
    public ShowTimeDetailHeaderBinding binding;
    public Context context;

    public ShowTimeHeaderView(@NonNull Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        // Inflated without a parent and then added, so the root gets this FrameLayout's default
        // layout params.
        binding = ShowTimeDetailHeaderBinding.inflate(LayoutInflater.from(context), null, false);
        addView(binding.getRoot());
    }

    public void bindData(ShowTimeLists2.PageBean.RecordsBean bean, StringListener stringListener) {
        // Passing false gives the chips their non-detail styling on this header.
        binding.cateLayout.bindData(false, bean, stringListener);
        if (TextHelper.isNullOrEmpty(bean.getTitleTxt())) {
            binding.title.setVisibility(View.GONE);
        } else {
            binding.title.setVisibility(View.VISIBLE);
            binding.title.setText(bean.getTitleTxt());
        }

        // Content is hidden when it is null or has zero length.
        if (bean.getContentTxt() == null || bean.getContentTxt().length() == 0) {
            binding.content.setVisibility(View.GONE);
        } else {
            binding.content.setVisibility(View.VISIBLE);
            binding.content.setText(bean.getContentTxt());
        }

        // The badge row is hidden only when both flags are 0. Otherwise each icon follows its own
        // flag, so top=1 and hot=0 shows the row with only the cream icon.
        if (bean.getHotFlag() == 0 && bean.getTopFlag() == 0) {
            binding.topicType.setVisibility(View.GONE);
        } else {
            binding.topicType.setVisibility(View.VISIBLE);
            binding.ivTopicCream.setVisibility(bean.getTopFlag() == 0 ? View.GONE : View.VISIBLE);
            binding.ivTopicHot.setVisibility(bean.getHotFlag() == 0 ? View.GONE : View.VISIBLE);
        }
        binding.time.setText(DateUtils.formatChatTime(bean.getCreateTime()));

        // Location is hidden when the address is null or empty.
        if (bean.getAddress() == null || bean.getAddress().length() <= 0) {
            binding.locationLayout.setVisibility(View.GONE);
        } else {
            binding.locationLayout.setVisibility(View.VISIBLE);
            binding.location.setText(bean.getAddress());
        }
    }

    /**
     * Hides the no-comment indicator.
     */
    public void hideEmptyComment() {
        binding.noComment.setVisibility(View.GONE);
    }

    /**
     * Shows the no-comment indicator.
     */
    public void showEmptyComment() {
        binding.noComment.setVisibility(View.VISIBLE);
    }

    public ShowTimeHeaderView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ShowTimeHeaderView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }
}
