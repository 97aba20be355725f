/*
 * Editable list of product spec/price rows, each a ProductTypeLayoutItem held in
 * binding.typeLayout. The add button and setDate append rows, and each row's delete button reports
 * its zero-based index back to this layout. A confirmed delete removes that child and renumbers
 * the rows that remain. getDate gathers one SpecPriceBO per row, in child order.
 */
package com.cyletor.rkkj.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.cyletor.rkkj.bean.SpecPriceBO;
import com.cyletor.rkkj.databinding.ProductTypeLayoutBinding;

import app.context.AppSettings;
import app.ui.popup.ConfirmPopup;

import java.util.ArrayList;
import java.util.List;

public class ProductTypeLayout extends FrameLayout {
    public ProductTypeLayoutBinding binding;

    public ProductTypeLayout(Context context) {
        super(context);
        init(context);
    }

    public ProductTypeLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ProductTypeLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        binding = ProductTypeLayoutBinding.inflate(LayoutInflater.from(context), this, true);
        binding.add.setOnClickListener(v -> {
            addStage(null);
        });
    }

    /**
     * Appends because the insert index equals the current child count. The new row shows count+1,
     * for example "3" when two rows already exist.
     */
    private void addStage(SpecPriceBO specPriceBO) {
        int no = binding.typeLayout.getChildCount();
        ProductTypeLayoutItem productTypeLayoutItem = new ProductTypeLayoutItem(getContext());
        productTypeLayoutItem.setNo(no + 1);
        productTypeLayoutItem.setDeleteListener(i -> {
            // Deletion is refused when only one row is left, so the list never becomes empty.
            if (binding.typeLayout.getChildCount() == 1) {
                AppSettings.showLongToast("请至少保留一个商品规格");
            } else {
                new ConfirmPopup(getContext()).setTitleAndMessage("", String.format("确定删除商品规格%s", i + 1)).setConfirmListener(() -> {
                    // The index i comes from the row's title number minus one, so it is only
                    // correct while notifyChanged keeps the numbers in line with child positions.
                    // With rows 1, 2 and 3, deleting row 2 removes index 1, and the rows that
                    // remain are renumbered 1 and 2.
                    binding.typeLayout.removeViewAt(i);
                    notifyChanged();
                }, null).setPopupGravity(Gravity.CENTER).showPopupWindow();
            }
        });
        if (specPriceBO != null)
            productTypeLayoutItem.setDate(specPriceBO);
        binding.typeLayout.addView(productTypeLayoutItem, no);
    }

    /**
     * Stops at the first incomplete row and returns null instead of a partial list; that row has
     * already shown its own toast. No rows gives an empty list.
     */
    public List<SpecPriceBO> getDate() {
        List<SpecPriceBO> bos = new ArrayList<>();
        int count = binding.typeLayout.getChildCount();
        for (int i = 0; i < count; i++) {
            ProductTypeLayoutItem productTypeLayoutItem = (ProductTypeLayoutItem) binding.typeLayout.getChildAt(i);
            SpecPriceBO specPriceBO = productTypeLayoutItem.getDate();
            if (specPriceBO != null)
                bos.add(specPriceBO);
            else
                return null;
        }
        return bos;
    }

    public void notifyChanged() {
        int count = binding.typeLayout.getChildCount();
        for (int i = 0; i < count; i++) {
            ProductTypeLayoutItem productTypeLayoutItem = (ProductTypeLayoutItem) binding.typeLayout.getChildAt(i);
            productTypeLayoutItem.setNo(i + 1);
        }
    }

    /**
     * When isAdd is true, json is ignored and a single blank row is added.
     */
    public void setDate(boolean isAdd, List<SpecPriceBO> json) {
        if (isAdd) {
            addStage(null);
            return;
        }
        if (json == null)
            return;
        for (SpecPriceBO specPriceBO : json) {
            addStage(specPriceBO);
        }
    }
}
