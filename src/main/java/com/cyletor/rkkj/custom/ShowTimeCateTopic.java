/*
 * Flexbox row that renders a post's category chip followed by one chip per topic, wrapping onto
 * new lines. isDetail switches between the blue detail styling and the white list styling. Tapping
 * a topic passes its id, as a string, to the listener. bindData clears the row and rebuilds it, so
 * calling it again on the same view does not duplicate chips.
 */
package com.cyletor.rkkj.custom;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import app.util.CommonUtils;

import com.cyletor.rkkj.R;
import com.cyletor.rkkj.bean.ShowTimeLists2;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;

import app.context.AppSettings;

import app.callback.StringListener;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class ShowTimeCateTopic extends FlexboxLayout {

    /**
     * Computed from the application context when the view is constructed. Chip text size is twice
     * margin, and category padding uses padding and twice padding.
     */
    public int padding = AutoSizeUtils.mm2px(AppSettings.getAppContext(), 8);
    public int margin = AutoSizeUtils.mm2px(AppSettings.getAppContext(), 12);

    public ShowTimeCateTopic(Context context) {
        super(context);
    }

    public ShowTimeCateTopic(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShowTimeCateTopic(Context context, AttributeSet attrs, int d) {
        super(context, attrs, d);
    }

    public void bindData(boolean isDetail, ShowTimeLists2.PageBean.RecordsBean bean, StringListener listener) {
        // Set on every bind so chips flow onto a new line instead of staying on one row.
        setFlexWrap(FlexWrap.WRAP);
        // Drops the chips from a previous bind before new ones are added.
        removeAllViews();
        //1.  添加领域
        TextView textCategory = new TextView(getContext());
        textCategory.setTextSize(TypedValue.COMPLEX_UNIT_PX, margin * 2);
        textCategory.setText(bean.getCategory().getValue());
        if (isDetail) {
            textCategory.setTextColor(CommonUtils.getColor(R.color.text_blue));
            textCategory.setBackgroundResource(R.drawable.bg_corner_bluefont);
        } else {
            textCategory.setTextColor(CommonUtils.getColor(R.color.textColor2));
            textCategory.setBackgroundResource(R.drawable.bg_white_border);
        }
        // Horizontal padding is double the vertical padding for the category chip, while topic
        // chips use equal padding on all sides.
        textCategory.setPadding(padding * 2, padding, padding * 2, padding);
        FlexboxLayout.LayoutParams layoutParamsTopic = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The chained assignment gives both the bottom and right margins the value margin; left
        // and top stay 0, so space appears only after and below each chip.
        layoutParamsTopic.bottomMargin = layoutParamsTopic.rightMargin = margin;
        addView(textCategory, layoutParamsTopic);

        //2. 添加topic列表，先判断是否为空，
        if (CommonUtils.isEmpty(bean.getTopicList())) {
            // With no topics only the category chip is shown.
            return;
        }
        for (ShowTimeLists2.PageBean.RecordsBean.TopicListBean child : bean.getTopicList()) {
            TextView textTopic = new TextView(getContext());
            textTopic.setTextSize(TypedValue.COMPLEX_UNIT_PX, margin * 2);
            textTopic.setText(bean.getCategory().getValue());
            Drawable leftIcon, rightIcon;
            if (isDetail) {
                textTopic.setBackgroundResource(R.drawable.bg_corner_bluefont);
                textTopic.setTextColor(CommonUtils.getColor(R.color.text_blue));
                leftIcon = CommonUtils.getDrawable(R.drawable.ic_shop_topic_left_active);
                rightIcon = CommonUtils.getDrawable(R.drawable.ic_shop_topic_right_active);
            } else {
                textTopic.setBackgroundResource(R.drawable.bg_white_corner);
                textTopic.setTextColor(CommonUtils.getColor(R.color.textColor3));
                leftIcon = CommonUtils.getDrawable(R.drawable.ic_shop_topic_left);
                rightIcon = CommonUtils.getDrawable(R.drawable.ic_shop_topic_right);
            }
            // Intrinsic bounds place the icons at their natural size on each side of the topic
            // name, with padding between icon and text.
            textTopic.setCompoundDrawablesWithIntrinsicBounds(leftIcon, null, rightIcon, null);
            textTopic.setCompoundDrawablePadding(padding);
            textTopic.setPadding(padding, padding, padding, padding);
            FlexboxLayout.LayoutParams layoutParamsTopic2 = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParamsTopic2.bottomMargin = layoutParamsTopic2.rightMargin = margin;
            textTopic.setText(child.getTopicName());
            // listener is invoked directly on tap, so it must be non-null whenever the bean has
            // topics.
            textTopic.setOnClickListener(v -> listener.onString(String.valueOf(child.getId())));
            addView(textTopic, layoutParamsTopic2);
        }

    }
}
