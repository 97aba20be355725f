/*
 * One spec/price row in the product form. It holds a numbered title, a spec text field, a price
 * field and a delete button. setDate fills it from a SpecPriceBO, and getDate builds a new
 * SpecPriceBO from the current text. The parent layout sets the number and uses it to locate the
 * row on delete.
 */
package com.cyletor.rkkj.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyletor.rkkj.bean.SpecPriceBO;
import com.cyletor.rkkj.databinding.ProductAddItemBinding;

import app.callback.CountListener;
import app.context.AppSettings;

import java.math.BigDecimal;

public class ProductTypeLayoutItem extends FrameLayout {

    public ProductAddItemBinding binding;
    /**
     * The one-based position shown in the title. It is set only through setNo.
     */
    public int No;
    /**
     * -1 means the row has no existing spec id; getDate then leaves the id unset on the result.
     */
    public long specId = -1;

    public ProductTypeLayoutItem(@NonNull Context context) {
        super(context);
        init(context);
    }

    public ProductTypeLayoutItem(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ProductTypeLayoutItem(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        binding = ProductAddItemBinding.inflate(LayoutInflater.from(context), this, true);
    }

    /**
     * Returns null and shows a toast if either field is empty. Price text that BigDecimal
     * cannot parse is treated the same way.
     */
    public SpecPriceBO getDate() {
        if (!binding.spec.getText().toString().isEmpty() && !binding.price.getText().toString().isEmpty()) {
            SpecPriceBO specPriceBO = new SpecPriceBO();
            if (specId != -1)
                specPriceBO.setSpecId(specId);
            specPriceBO.setSpec(binding.spec.getText().toString());
            try {
                specPriceBO.setPrice(new BigDecimal(binding.price.getText().toString()));
            } catch (NumberFormatException e) {
                AppSettings.showLongToast("请填写完整");
                return null;
            }
            return specPriceBO;
        } else {
            AppSettings.showLongToast("请填写完整");
            return null;
        }

    }

    public void setDate(SpecPriceBO specPriceBO) {
        specId = specPriceBO.getSpecId();
        binding.spec.setText(specPriceBO.getSpec());
        // The price is turned back into text with String.valueOf, so getDate can parse it again
        // with BigDecimal.
        binding.price.setText(String.valueOf(specPriceBO.getPrice()));
    }

    /**
     * Must be called again whenever the row's position changes, because the delete listener reads
     * No when it is clicked.
     */
    public void setNo(int no) {
        No = no;
        binding.title.setText(String.format("商品规格 %s", no));
    }

    public void setDeleteListener(CountListener countListener) {
        binding.delete.setOnClickListener(v -> {
            // Converts the one-based No into the child index the parent removes, for example No 3
            // gives index 2.
            countListener.onCount(No - 1);
        });
    }
}
