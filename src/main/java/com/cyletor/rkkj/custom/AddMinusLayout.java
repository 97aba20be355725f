/*
 * A counter widget with add, minus and count views, where minus and count are shown only for a
 * non-zero quantity. setCount updates both the visibility and the text. getCount reads the number
 * back by parsing the count view's text, so Integer.parseInt throws NumberFormatException if that
 * text is not an integer.
 */
package com.cyletor.rkkj.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyletor.rkkj.R;
import com.cyletor.rkkj.databinding.LayoutAddMinusBinding;

public class AddMinusLayout extends FrameLayout {
    public LayoutAddMinusBinding binding;
    public AddMinusLayout(@NonNull Context context) {
        super(context);
        init(context);
    }

    public AddMinusLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AddMinusLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        binding = LayoutAddMinusBinding.inflate(LayoutInflater.from(context), this, true);
        // Uses the fixed resource id only when the view got no id from XML or code, so an explicit
        // id is kept.
        if (getId() == NO_ID) setId(R.id.shopCart);
        // Starts in the zero state, where only the add control is visible; INVISIBLE keeps the
        // hidden views' space in the layout.
        binding.minus.setVisibility(INVISIBLE);
        binding.count.setVisibility(INVISIBLE);
    }

    public int getCount() {
        return Integer.parseInt(binding.count.getText().toString());
    }

    public void setCount(int count) {
        // At zero the count text is hidden but not changed, so getCount still reports the last
        // non-zero value: setCount(3) then setCount(0) leaves getCount returning 3.
        if (count == 0) {
            binding.minus.setVisibility(INVISIBLE);
            binding.count.setVisibility(INVISIBLE);
            binding.add.setVisibility(VISIBLE);
        } else {
            binding.minus.setVisibility(VISIBLE);
            binding.count.setVisibility(VISIBLE);
            binding.add.setVisibility(VISIBLE);
            binding.count.setText(String.valueOf(count));
        }
    }
}
