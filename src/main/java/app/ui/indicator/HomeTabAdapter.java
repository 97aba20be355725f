/*
 * Supplies a MagicIndicator CommonNavigator with one badged title view per entry of a
 * caller-supplied tab list, and no indicator line. The list is kept by reference, so the count and
 * each title are read from its current contents whenever the navigator rebuilds. A click reports
 * the tab's position to the listener.
 */
package app.ui.indicator;

import android.content.Context;

import com.cyletor.rkkj.bean.HomeTabBean;
import com.cyletor.rkkj.custom.indicator.HomeTitleView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.List;

public class HomeTabAdapter extends CommonNavigatorAdapter {

    public List<HomeTabBean> tabs;
    public OnTabClickListener listener;

    public interface OnTabClickListener {
        void onTabSelected(int index);
    }

    public HomeTabAdapter(List<HomeTabBean> tabs, OnTabClickListener listener) {
        this.tabs = tabs;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return tabs.size();
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        // Returning null leaves the navigator without any sliding indicator under the titles.
        return null;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        HomeTitleView titleView = new HomeTitleView(context);
        titleView.setTitle(tabs.get(index).getTitle());
        // The lambda captures this index, so a click reports the position the view was built for;
        // listener must be non-null by click time.
        titleView.setOnClickListener(v -> listener.onTabSelected(index));
        // The badge is fed the bean's unread count each time the view is built.
        titleView.setBadge(tabs.get(index).getUnReadCount());
        return titleView;
    }
}
