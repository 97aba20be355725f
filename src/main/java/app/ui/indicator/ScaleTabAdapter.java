/*
 * Supplies a CommonNavigator with scaling, color-changing titles over a caller-owned list and a
 * rounded line indicator in the theme color resource. The list is kept by reference, so the count
 * and each title read its current contents when the navigator rebuilds. Titles use 24dp text with
 * a 0.7 minimum scale, and each click reports the tab's position to the listener.
 */
package app.ui.indicator;

import com.cyletor.rkkj.R;
import android.content.Context;
import android.util.TypedValue;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import com.cyletor.rkkj.custom.indicator.ScaleTransitionPagerTitleView;

import app.context.AppSettings;
import net.lucode.hackware.magicindicator.buildins.UIUtil;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class ScaleTabAdapter extends CommonNavigatorAdapter {

    public List<String> titles;
    public OnScaleTabClickListener listener;

    public interface OnScaleTabClickListener {
        void onTabSelected(int index);
    }

    public ScaleTabAdapter(List<String> titles, OnScaleTabClickListener listener) {
        this.titles = titles;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // MODE_EXACTLY keeps the line at a fixed 40 mm units wide and 5 high, with 3dp rounded
        // ends, whatever the title width; the start edge accelerates and the end edge decelerates
        // while sliding.
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        indicator.setStartInterpolator(new AccelerateInterpolator());
        indicator.setEndInterpolator(new DecelerateInterpolator(1.6f));
        indicator.setLineHeight(AutoSizeUtils.mm2px(AppSettings.getAppContext(), 5));
        indicator.setLineWidth(AutoSizeUtils.mm2px(AppSettings.getAppContext(), 40));
        // Colors here and in the title views are resolved through the application context, not the
        // navigator's context argument.
        indicator.setColors(AppSettings.getAppContext().getResources().getColor(R.color.theme_green));
        indicator.setRoundRadius(UIUtil.dip2px(context, 3.0));
        return indicator;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int i) {
        //定制自己的title样式
        ScaleTransitionPagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
        //正常状态下的颜色
        simplePagerTitleView.setNormalColor(AppSettings.getAppContext().getResources().getColor(R.color.text_999));
        //选中状态下的颜色
        simplePagerTitleView.setSelectedColor(AppSettings.getAppContext().getResources().getColor(R.color.text_333));
        //设置文字大小
        simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 24);
        // The 0.7 minimum scale is relative to the 24dp size set above, so at its smallest the
        // text would show at 16.8dp.
        simplePagerTitleView.setMinScale(0.7f);
        simplePagerTitleView.setText(titles.get(i));
        // The lambda captures i, so each click reports the position this view was built for;
        // listener must be set before any click.
        simplePagerTitleView.setOnClickListener(view -> listener.onTabSelected(i));
        return simplePagerTitleView;
    }
}
