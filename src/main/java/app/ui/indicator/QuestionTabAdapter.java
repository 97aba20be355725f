/*
 * Supplies a CommonNavigator with colored title views for an internal title list and no indicator
 * line. Four colors are resolved from resources when the adapter is created and copied into each
 * title view as it is built, so changing a color field only affects views built afterwards. Clicks
 * pass the tab position to the listener.
 */
package app.ui.indicator;

import com.cyletor.rkkj.R;
import android.content.Context;

import app.util.CommonUtils;

import com.cyletor.rkkj.custom.indicator.QuestionTitleView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.ArrayList;
import java.util.List;

public class QuestionTabAdapter extends CommonNavigatorAdapter {

    public List<String> titles = new ArrayList<>();
    public OnQuestionTabClickListener listener;
    /**
     * Resolved color values, not resource ids; the first two go to the view's background-style
     * color setters and the last two to its text color setters.
     */
    public int selectedColor = CommonUtils.getColor(R.color.theme_green),
            normalColor = CommonUtils.getColor(R.color.tab_normal_bg),
            selectedTextColor = CommonUtils.getColor(R.color.white_text),
            normalTextColor = CommonUtils.getColor(R.color.text_333);

    public interface OnQuestionTabClickListener {
        void onTabSelected(int index);
    }

    public QuestionTabAdapter(OnQuestionTabClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        // titles starts empty and has no setter here, so callers fill the public list directly;
        // the navigator only sees changes after it rebuilds, e.g. through notifyDataSetChanged.
        return titles.size();
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        return null;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        QuestionTitleView titleView = new QuestionTitleView(context);
        titleView.setTitle(titles.get(index));
        titleView.setNormalColor(normalColor);
        titleView.setSelectedColor(selectedColor);
        titleView.setSelectedColorText(selectedTextColor);
        titleView.setNormalColorText(normalTextColor);
        titleView.setOnClickListener(v -> listener.onTabSelected(index));
        return titleView;
    }
}
