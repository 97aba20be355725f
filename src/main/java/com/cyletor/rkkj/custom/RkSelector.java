/*
 * Clickable row that shows a title and the chosen value, and opens a one- or two-level
 * OptionPicker on tap. The picker is only built by setOnOptionSelectListener. The data setters
 * fill options and call notifyData, which pushes the list into the picker if it exists, so data
 * may be set before or after the listener. Hierarchy comes from the selector_hierarchy attribute,
 * with a default of 1. A Condition can be set to block opening the picker.
 */
package com.cyletor.rkkj.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyletor.rkkj.R;
import com.cyletor.rkkj.bean.SelectBean;
import com.cyletor.rkkj.bean.SelectBean2;
import com.cyletor.rkkj.databinding.RkSelectorBinding;

import app.callback.Condition;

import java.util.ArrayList;
import java.util.List;

import org.jaaksi.pickerview.dataset.OptionDataSet;
import org.jaaksi.pickerview.picker.OptionPicker;

public class RkSelector extends FrameLayout {
    public RkSelectorBinding binding;
    /**
     * Default only for the one-argument constructor; the attribute constructors overwrite title
     * and hint from XML before init runs.
     */
    public String title = "";
    public String hint = "";
    //1单级2两级联动
    public int hierarchy;
    /**
     * Stays null until setOnOptionSelectListener, and a tap does nothing while it is null.
     */
    public OptionPicker optionPicker;
    //选择本条目前需要干什么
    public Condition doWork;

    public RkSelector(@NonNull Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        binding = RkSelectorBinding.inflate(LayoutInflater.from(context), this, true);
        // Shows the title and hint read from XML, because the attribute constructors assign them
        // before calling init.
        binding.title.setText(title);
        binding.hint.setHint(hint);
        // Tap order: with no picker nothing happens; with a doWork condition the picker opens only
        // if check() returns true; otherwise it opens directly.
        setOnClickListener(v -> {
            if (optionPicker == null)
                return;
            if (doWork != null) {
                if (doWork.check())
                    optionPicker.show();
            } else {
                optionPicker.show();
            }
        });
    }

    public void setShowBefore(Condition condition) {
        doWork = condition;
    }

    public void setTitle(String title) {
        binding.title.setText(title);
    }

    public void setHint(String hints) {
        binding.hint.setHint(hints);
    }

    public void setText(String hints) {
        binding.hint.setText(hints);
    }

    public String getText() {
        return binding.hint.getText().toString();
    }

    /**
     * In both callbacks the hit arguments are an item's displayed text and the value arguments are
     * that item's value string.
     */
    public interface OptionSelectListener {
        void onOneLevelSelected(String hit, String value);

        void onTwoLevelSelected(String hit1, String value1, String hit2, String value2);
    }

    //联动条目分隔符
    public void setOnOptionSelectListener(String separator, OptionSelectListener valueListener) {
        if (options == null)
            return;

        // The level count passed to the Builder is hierarchy at build time, but the callback reads
        // hierarchy again when an item is chosen.
        optionPicker = new OptionPicker.Builder(getContext(), hierarchy, (picker, position, items) -> {
            if (hierarchy == 1) {
                binding.hint.setText(items[0].getCharSequence().toString());
                if (valueListener != null)
                    valueListener.onOneLevelSelected(items[0].getCharSequence().toString(), items[0].getValue());
            } else if (hierarchy == 2) {
                // Joins both levels' text with the separator, for example "A", "/" and "B" give
                // "A/B".
                binding.hint.setText(String.format("%s%s%s", items[0].getCharSequence(), separator, items[1].getCharSequence()));
                if (valueListener != null)
                    valueListener.onTwoLevelSelected(items[0].getCharSequence().toString(), items[0].getValue(), items[1].getCharSequence().toString(), items[1].getValue());
            }
        }).create();
        // Loads the options already collected into the newly built picker.
        notifyData();
    }

    //一级文本列表
    public List<OptionDataSet> options = new ArrayList<>();

    public void setSimpleData(String... strings) {
        options.clear();
        for (int i = 0; i < strings.length; i++) {
            // Values are 1-based positions as strings, so ("x", "y") gives values "1" and "2".
            SelectBean selectBean = new SelectBean(String.valueOf(i + 1), strings[i]);
            options.add(selectBean);
        }
        notifyData();
    }

    public void notifyData() {
        // Before a picker exists, the data only waits in options.
        if (optionPicker != null)
            optionPicker.setDataWithValues(options);
    }

    public void setSelectData(List<? extends OptionDataSet> data) {
        options.clear();
        // Replaces the current options with the given items as they are, keeping their own values.
        options.addAll(data);
        notifyData();
    }

    public void setSimpleData(List<String> strings, List<String> subStrings) {
        options.clear();
        for (int i = 0; i < strings.size(); i++) {
            // Each first-level item gets its own new list holding the same second-level strings.
            // For example, 2 strings and 3 subStrings give 2 items with 3 children each, valued
            // "1" to "3".
            SelectBean2 selectBean = new SelectBean2(String.valueOf(i + 1), strings.get(i));
            ArrayList<SelectBean> subOptions = new ArrayList<>();
            for (int j = 0; j < subStrings.size(); j++) {
                subOptions.add(new SelectBean(String.valueOf(j + 1), subStrings.get(j)));
            }
            selectBean.setSelectBeans(subOptions);
            options.add(selectBean);
        }
        notifyData();
    }

    public RkSelector(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Reads the title, hint and level count before init so init can display them.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RkSelector);
        title = a.getString(R.styleable.RkSelector_selector_title);
        hint = a.getString(R.styleable.RkSelector_selector_hint);
        hierarchy = a.getInteger(R.styleable.RkSelector_selector_hierarchy, 1);
        a.recycle();
        init(context);
    }

    public RkSelector(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RkSelector);
        title = a.getString(R.styleable.RkSelector_selector_title);
        hint = a.getString(R.styleable.RkSelector_selector_hint);
        hierarchy = a.getInteger(R.styleable.RkSelector_selector_hierarchy, 1);
        a.recycle();
        init(context);
    }
}
