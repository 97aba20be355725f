/*
 * Builds tab titles for a MagicIndicator CommonNavigator from an internal list that setTitles
 * refills, with an optional rounded line indicator. The title text size is converted from AutoSize
 * mm units to pixels once, in the constructor, and every title view gets that pixel value. Each
 * title click passes its position to the listener.
 */
package app.ui.indicator;

import com.cyletor.rkkj.R;
import android.content.Context;
import android.util.TypedValue;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import com.cyletor.rkkj.custom.indicator.RkColorTitleView;

import app.context.AppSettings;
import net.lucode.hackware.magicindicator.buildins.UIUtil;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class LineIndicatorAdapter extends CommonNavigatorAdapter {

    public List<String> titles = new ArrayList<>();
    public OnLineTabClickListener listener;
    /**
     * When false, getIndicator returns null and no line is drawn; the one-argument constructor
     * leaves it false.
     */
    public boolean indicatorEnabled;
    /**
     * A color resource id, not a color value; getIndicator resolves it through the app context's
     * resources.
     */
    public int lineColor;
    /**
     * Holds pixels, not mm units: both constructors pass their size through mm2px, with 28 mm
     * units as the default.
     */
    public int textSize;

    public LineIndicatorAdapter(OnLineTabClickListener listener) {
        this.listener = listener;
        AutoSizeUtils.mm2px(AppSettings.getAppContext(), 40);
        textSize = AutoSizeUtils.mm2px(AppSettings.getAppContext(), 28);
    }

    public LineIndicatorAdapter(OnLineTabClickListener l, int textSize, boolean enabled, int color) {
        listener = l;
        indicatorEnabled = enabled;
        lineColor = color;
        AutoSizeUtils.mm2px(AppSettings.getAppContext(), 40);
        // The textSize argument is in mm units, while the field keeps the converted pixels, so
        // code that sets the field later must give pixels.
        this.textSize = AutoSizeUtils.mm2px(AppSettings.getAppContext(), textSize);
    }


    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        if (indicatorEnabled) {
            LinePagerIndicator indicator = new LinePagerIndicator(context);
            // MODE_EXACTLY makes the line the fixed width set below (40 mm units, 5 high) rather
            // than the title's width; the interpolators make its start edge accelerate and its end
            // edge decelerate while it slides.
            indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
            indicator.setStartInterpolator(new AccelerateInterpolator());
            indicator.setEndInterpolator(new DecelerateInterpolator(1.6f));
            indicator.setLineHeight(AutoSizeUtils.mm2px(AppSettings.getAppContext(), 5));
            indicator.setLineWidth(AutoSizeUtils.mm2px(AppSettings.getAppContext(), 40));
            indicator.setColors(AppSettings.getAppContext().getResources().getColor(lineColor));
            indicator.setRoundRadius(UIUtil.dip2px(context, 3.0));
            return indicator;
        } else {
            return null;
        }
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int i) {
        //定制自己的title样式
        RkColorTitleView simplePagerTitleView = new RkColorTitleView(context);
        simplePagerTitleView.setNormalColor(context.getResources().getColor(R.color.text_666));
        simplePagerTitleView.setSelectedColor(context.getResources().getColor(R.color.text_333));
        // COMPLEX_UNIT_PX because textSize was already converted to pixels in the constructor.
        simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        simplePagerTitleView.setText(titles.get(i));
        simplePagerTitleView.setOnClickListener(view -> listener.onTabSelected(i));
        return simplePagerTitleView;
    }

    public void setTitles(List<String> newTitles) {
        // Copies into the owned list rather than keeping newTitles, so later changes to the
        // caller's list don't reach the navigator; notifyDataSetChanged then asks it to rebuild
        // titles and indicator.
        titles.clear();
        titles.addAll(newTitles);
        notifyDataSetChanged();
    }

    public interface OnLineTabClickListener {
        void onTabSelected(int index);
    }
}
