/*
 * Labeled text input made of a title and an edit field. Its title, hint and numeric mode come from
 * the RkInput XML attributes. Each attribute-reading constructor reads the attributes first, then
 * calls init, which inflates the binding and applies them. getText and setText read and write the
 * edit field.
 */
package com.cyletor.rkkj.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyletor.rkkj.R;
import com.cyletor.rkkj.databinding.RkInputBinding;

import app.log.Logs;

public class RkInput extends FrameLayout {

    /**
     * The one-argument constructor reads no attributes, so there title and name stay empty and
     * isNumber stays false.
     */
    public String title = "";
    public String name = "";
    public boolean isNumber;
    public RkInputBinding binding;

    public RkInput(@NonNull Context context) {
        super(context);
        init(context);
    }

    public RkInput(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RkInput);
        // TypedArray.getString returns null for an attribute that is not set, which replaces the
        // empty default.
        title = typedArray.getString(R.styleable.RkInput_title);
        name = typedArray.getString(R.styleable.RkInput_name);
        isNumber = typedArray.getBoolean(R.styleable.RkInput_isNumber,false);
        typedArray.recycle();
        init(context);
    }

    public RkInput(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RkInput);
        title = typedArray.getString(R.styleable.RkInput_title);
        name = typedArray.getString(R.styleable.RkInput_name);
        isNumber = typedArray.getBoolean(R.styleable.RkInput_isNumber,false);
        typedArray.recycle();
        init(context);
    }

    private void init(Context context) {
        binding = RkInputBinding.inflate(LayoutInflater.from(context), this, true);
        binding.title.setText(title);
        binding.hint.setHint(name);
        Logs.debug(isNumber);
        // Number class with the decimal flag allows digits and a decimal point, for example 12.5.
        if (isNumber){
            binding.hint.setInputType(InputType.TYPE_CLASS_NUMBER|InputType.TYPE_NUMBER_FLAG_DECIMAL);
        }
    }

    public String getText() {
        // Empty or null text gives "" instead of null.
        return TextUtils.isEmpty(binding.hint.getText()) ? "" : binding.hint.getText().toString();
    }

    public void setText(String name) {
        binding.hint.setText(name);
    }

    public void setTitle(String name) {
        binding.title.setText(name);
    }

}
