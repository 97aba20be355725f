/*
 * Wraps an inflated text field and a flex row of tappable label chips. init converts the chip
 * sizes to pixels once. addLabel rebuilds the chips, and tapping one appends that label as a
 * heading to the text field. All three constructors run init, so binding is ready after
 * construction.
 */
package com.cyletor.rkkj.custom;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyletor.rkkj.R;
import com.cyletor.rkkj.databinding.InputLabelBinding;
import com.google.android.flexbox.FlexboxLayout;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class RkInputLabel extends FrameLayout {
    public InputLabelBinding binding;
    /**
     * Pixel sizes converted from mm units in init and used only by addLabel for chip text size,
     * padding and margins.
     */
    public int mm16, mm20, mm24, mm22;
    public RkInputLabel(@NonNull Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        mm24 = AutoSizeUtils.mm2px(context, 24);
        mm20 = AutoSizeUtils.mm2px(context, 20);
        mm16 = AutoSizeUtils.mm2px(context, 16);
        mm22 = AutoSizeUtils.mm2px(context, 22);
        // Inflating with attachToRoot true makes the layout's views children of this FrameLayout.
        binding = InputLabelBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setHint(String hint) {
        binding.edit.setHint(hint);
    }

    public void setText(String text) {
        binding.edit.setText(text);
    }

    public String getText() {
        return binding.edit.getText().toString();
    }

    public void addLabel(String... strings) {
        // Each call replaces the whole chip set rather than adding to it.
        binding.flex.removeAllViews();
        for (String currentLabel : strings) {
            TextView currentLabelView = new TextView(getContext());
            currentLabelView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mm22);
            currentLabelView.setBackgroundResource(R.drawable.bg_stroke_grey);
            // Vertical padding is half the horizontal padding, so a chip is wider than it is tall
            // around its text.
            currentLabelView.setPadding(mm24, mm24 / 2, mm24, mm24 / 2);
            currentLabelView.setText(String.format("+ %s", currentLabel));
            FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Only top and right margins are set, which spaces chips from the row above and from
            // the next chip.
            layoutParams.setMargins(0, mm20, mm16, 0);
            currentLabelView.setLayoutParams(layoutParams);
            currentLabelView.setOnClickListener(v -> {
                String input = binding.edit.getText().toString();
                // With empty input the heading starts the text, for example "要点：\n". With existing
                // text "abc" it goes on a new line, giving "abc\n要点：\n".
                if (TextUtils.isEmpty(input)) {
                    binding.edit.setText(String.format("%s%s：\n", input, currentLabel));
                }else {
                    binding.edit.setText(String.format("%s\n%s：\n", input, currentLabel));
                }
                // Moves the cursor to the end so typing continues under the new heading.
                binding.edit.setSelection(binding.edit.getText().length());
            });
            binding.flex.addView(currentLabelView);
        }
    }

    public RkInputLabel(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public RkInputLabel(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }
}
