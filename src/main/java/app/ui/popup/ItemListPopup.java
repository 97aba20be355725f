/*
 * Builds a list of centred text rows, one per string passed in, each followed by a divider, inside
 * the inflated container. Tapping a row reports its index in the argument array to the listener
 * and then closes the popup. The window slides up from below on show and back down on dismiss,
 * each over 300 ms.
 */
package app.ui.popup;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util.CommonUtils;

import app.context.AppSettings;

import com.cyletor.rkkj.R;

import razerdp.basepopup.BasePopupWindow;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class ItemListPopup extends BasePopupWindow {

    /**
     * Initialized right after the super constructor, so the constructor body below can already add
     * rows to it.
     */
    public LinearLayout container = (LinearLayout) findViewById(R.id.container);

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_item_list);
    }

    public interface OnItemSelectListener {
        void onItemSelected(int index);
    }

    public ItemListPopup(Context context, OnItemSelectListener listener, String... items) {
        super(context, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        // Each row is 120 mm units tall with 32 mm unit text; e.g. three items give three rows and
        // three 1 mm dividers, including one after the last row.
        for (int i = 0; i < items.length; i++) {
            TextView tv = new TextView(context);
            int itemH = AutoSizeUtils.mm2px(AppSettings.getAppContext(), 120);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemH);
            int textSize = AutoSizeUtils.mm2px(AppSettings.getAppContext(), 32);
            tv.setGravity(Gravity.CENTER);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            tv.setTextColor(CommonUtils.getColor(R.color.text_333));
            tv.setText(items[i]);
            // Copy of the loop index because a lambda may only capture effectively final
            // variables.
            int finalI = i;
            tv.setOnClickListener(v -> onItemClicked(listener, finalI, v));
            container.addView(tv, lp);
            //添加分割线
            {
                View line = new View(context);
                int lineH = AutoSizeUtils.mm2px(AppSettings.getAppContext(), 1);
                LinearLayout.LayoutParams lineLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, lineH);
                line.setBackgroundColor(CommonUtils.getColor(R.color.line_color));
                container.addView(line, lineLp);
            }
        }
    }

    /**
     * The listener is called before dismissal; it is only used here, so a null listener fails at
     * tap time rather than at construction.
     */
    public void onItemClicked(OnItemSelectListener listener, int finalI, View v) {
        listener.onItemSelected(finalI);
        dismiss(true);
    }

    @Override
    public Animation onCreateDismissAnimation() {
        // Moves from 0 to 1 on dismiss and 1 to 0 on show, so the popup leaves and enters
        // downwards.
        return getTranslateVerticalAnimation(0, 1, 300);
    }

    @Override
    public Animation onCreateShowAnimation() {
        return getTranslateVerticalAnimation(1, 0, 300);
    }

}
