package app.base;

import android.view.View;

/**
 * 标记接口没有方法，仅标识
 * ViewPagerLayoutManager's page listener: the page that a fling or the first layout settles on.
 */
public interface MarkerCallback {
    void onPageSelected(int position, View page);
}
