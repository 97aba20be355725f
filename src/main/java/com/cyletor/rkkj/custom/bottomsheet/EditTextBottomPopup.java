/*
 * A translucent bottom sheet with one text field and a confirm button. Callers set initialText,
 * buttonText, hintText and listener before showing it. On each dialog creation, onPrepareView
 * fills in whichever of those texts are non-null, puts the cursor at the end and opens the
 * keyboard after a short delay. Confirming passes the trimmed text to the listener and dismisses
 * the sheet without animation.
 */
package com.cyletor.rkkj.custom.bottomsheet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import app.util.CommonUtils;

import com.cyletor.rkkj.R;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

public class EditTextBottomPopup extends BaseBottomSheetFrag {

    public EditText inputView;
    public TextView confirmButton;
    public String initialText;
    public String buttonText;
    public String hintText;
    public TextSubmitListener listener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Called after super.onCreate, so this translucent style replaces any style the base class
        // set.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetDialog_Translucent);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // ADJUST_RESIZE makes the window shrink when the keyboard opens, keeping the field and
        // button above it.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public View createContentView() {
        View view = View.inflate(activity, R.layout.edittext_bottom_popup, null);
        return view;
    }

    @Override
    public void onPrepareView() {
        // The keyboard opens 200 ms later on the schedulers applySchedulers supplies, and only if
        // the input view exists by then.
        Observable.timer(200, TimeUnit.MILLISECONDS)
                .compose(CommonUtils::applySchedulers)
                .subscribe(along -> {
                    if (inputView != null) {
                        CommonUtils.showKeyboard(inputView);
                    }
                });

        if (initialText != null) {
            inputView.setText(initialText);
        }
        if (buttonText != null) {
            confirmButton.setText(buttonText);
        }
        if (hintText != null) {
            inputView.setHint(hintText);
        }
        // Puts the cursor after the current text. Because the content view is reused, that text
        // may be initialText or whatever was left from a previous show.
        inputView.setSelection(inputView.getText().length());
    }

    @Override
    public void initViews() {
        inputView = contentView.findViewById(R.id.comment);
        confirmButton = contentView.findViewById(R.id.submit);
        confirmButton.setOnClickListener(v -> {
            // The text is trimmed before delivery, and hideSheet(false) dismisses the sheet
            // immediately instead of sliding it.
            listener.onSubmit(CommonUtils.trimString(inputView.getText().toString()));
            hideSheet(false);
        });
    }

    public interface TextSubmitListener {
        void onSubmit(String text);
    }
}
