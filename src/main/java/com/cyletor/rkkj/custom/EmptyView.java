/*
 * Shows an empty-state placeholder made of an inflated layout with a square image and a caption.
 * Each constructor first fills text and size, either from its arguments or from the EmptyView
 * styleable attributes, with 200 as the default size. It then calls init, which inflates the
 * binding, converts size from millimetre units to pixels, applies it as the image's width and
 * height, and sets the caption.
 */
package com.cyletor.rkkj.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyletor.rkkj.R;
import com.cyletor.rkkj.databinding.LayoutEmptyBinding;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * 功能描述:     空界面组件
 */
public class EmptyView extends FrameLayout {
    /**
     * Inflated child views; these are only available after init has run.
     */
    public LayoutEmptyBinding binding;
    public String text;
    /**
     * Image side length: millimetre units before init, pixels after it.
     */
    public int size;

    public EmptyView(@NonNull Context context, String text) {
        super(context);
        this.text = text;
        this.size = 200;
        init(context);
    }

    public EmptyView(@NonNull Context context, String text, int size) {
        super(context);
        this.text = text;
        this.size = size;
        init(context);
    }

    public EmptyView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.EmptyView);
        // Indexes 0 and 1 follow the declaration order of the EmptyView styleable attributes;
        // getString returns null when the text attribute is absent.
        text = typedArray.getString(0);
        size = typedArray.getInteger(1, 200);
        typedArray.recycle();
        init(context);
    }

    public EmptyView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.EmptyView);
        text = typedArray.getString(0);
        size = typedArray.getInteger(1, 200);
        typedArray.recycle();
        init(context);
    }

    private void init(Context context) {
        binding = LayoutEmptyBinding.inflate(LayoutInflater.from(context), this, true);
        // From here on size holds pixels, so running init a second time would convert it again.
        size = AutoSizeUtils.mm2px(context, size);
        // The cast only holds while the image is a direct child of a ConstraintLayout in the
        // inflated layout.
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) binding.image.getLayoutParams();
        lp.width = lp.height = size;
        binding.image.setLayoutParams(lp);
        binding.text.setText(text);
    }

    /**
     * Changes only the visible caption; the text field keeps its constructor value.
     */
    public void setEmptyText(String emptyText) {
        binding.text.setText(emptyText);
    }

}
