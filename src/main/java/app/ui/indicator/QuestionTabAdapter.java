package app.ui.indicator;

import android.content.Context;

import app.common.CommonUtils;

import com.cyletor.rkkj.custom.indicator.QuestionTitleView;

import i.b.a.a.f.a.a.a_2;
import i.b.a.a.f.a.a.c_2;
import i.b.a.a.f.a.a.d_2;

import java.util.ArrayList;
import java.util.List;

/**
 * A tab adapter whose titles show fixed normal and selected colours for both background and text.
 */
public class QuestionTabAdapter extends a_2 {

    public List<String> titles = new ArrayList<>();
    public OnQuestionTabClickListener listener;
    /**
     * The colours are resolved once, when the adapter is built. Later changes to them only affect
     * views created afterwards.
     */
    public int selectedColor = CommonUtils.getColor(2131034169),
            normalColor = CommonUtils.getColor(2131034371),
            selectedTextColor = CommonUtils.getColor(2131034184),
            normalTextColor = CommonUtils.getColor(2131034147);

    public interface OnQuestionTabClickListener {
        void onTabSelected(int index);
    }

    public QuestionTabAdapter(OnQuestionTabClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int a() {
        return titles.size();
    }

    @Override
    public c_2 b(Context context) {
        // No indicator is drawn.
        return null;
    }

    @Override
    public d_2 c(Context context, int index) {
        QuestionTitleView titleView = new QuestionTitleView(context);
        titleView.setTitle(titles.get(index));
        titleView.setNormalColor(normalColor);
        titleView.setSelectedColor(selectedColor);
        titleView.setSelectedColorText(selectedTextColor);
        titleView.setNormalColorText(normalTextColor);
        // Each click reports the index the view was built for.
        titleView.setOnClickListener(v -> listener.onTabSelected(index));
        return titleView;
    }
}
