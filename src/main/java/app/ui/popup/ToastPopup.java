/*
 * A floating, untouchable popup that rises and fades above a view, showing either short text or an
 * icon. One lazily created instance holds the inflated layout; showFavoriteText or
 * showFavoriteIcon picks the visible child and resizes the window to fit it, then showNear places
 * the window centred above the anchor and runs the translate-and-fade set on that child. When the
 * animation ends the window dismisses itself, so the next showNear can show it again.
 */
package app.ui.popup;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.context.AppSettings;

import com.cyletor.rkkj.R;

public class ToastPopup extends PopupWindow {

    public TextView textView;
    public View imageView;
    /**
     * Defaults read by the constructor and createAnimation: 12dp text, fade from 1 to 0 over 800
     * ms and an upward move of 60 px; changing them later only affects the animation once it is
     * rebuilt, e.g. via needsReset.
     */
    public int textSize = 12;
    public float startAlpha = 1f;
    public float endAlpha = 0f;
    public int duration = 800;
    /**
     * Extra window height in pixels on top of the content height; e.g. 40 px of text gives a 100
     * px window.
     */
    public int bottomMargin = 60;
    public int startY = 0;
    public int travelDistance = 60;
    public String text = "+1";
    /**
     * A color resource id, resolved once in the constructor.
     */
    public int textColor = R.color.toast_text;
    /**
     * Set to true to make the next showNear rebuild the animation set from the current fields.
     */
    public boolean needsReset = false;
    public AnimationSet animationSet;

    public ToastPopup() {
        View contentView = LayoutInflater.from(AppSettings.getAppContext()).inflate(R.layout.layout_like_button, null);
        textView = contentView.findViewById(R.id.text);
        imageView = contentView.findViewById(R.id.image);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
        textView.setTextColor(AppSettings.getAppContext().getResources().getColor(textColor));
        textView.setText(text);
        setContentView(contentView);
        // UNSPECIFIED specs let the text take its natural size for the initial window.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        textView.measure(widthSpec, heightSpec);
        setWidth(textView.getMeasuredWidth());
        setHeight(textView.getMeasuredHeight() + bottomMargin);
        // ColorDrawable(0) is fully transparent, so only the content itself is visible.
        setBackgroundDrawable(new ColorDrawable(0));
        // Not focusable or touchable, so taps pass to what lies beneath and the popup never takes
        // focus from an input.
        setFocusable(false);
        setTouchable(false);
        setOutsideTouchable(false);
        animationSet = createAnimation();
    }

    public static class InstanceHolder {
        /**
         * Holder idiom: the JVM creates INSTANCE once, on the first getInstance call, and class
         * initialization makes that creation thread-safe.
         */
        public static final ToastPopup INSTANCE = new ToastPopup();
    }

    public static ToastPopup getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public final AnimationSet createAnimation() {
        // Also assigns the field, so each call replaces the set that showNear starts.
        animationSet = new AnimationSet(true);
        // From startY to -travelDistance pixels: with defaults the child moves from 0 up to -60
        // while its alpha falls from 1 to 0.
        TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, startY, -travelDistance);
        AlphaAnimation alphaAnimation = new AlphaAnimation(startAlpha, endAlpha);
        animationSet.addAnimation(translateAnimation);
        animationSet.addAnimation(alphaAnimation);
        animationSet.setDuration(duration);
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (isShowing()) {
                    // Posted instead of called directly, so the window closes after the animation
                    // callback has returned; new Handler() uses the calling thread's looper.
                    new Handler().post(() -> ToastPopup.this.dismiss());
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        return animationSet;
    }

    public ToastPopup showFavoriteText() {
        String text = "收藏成功";
        if (TextUtils.isEmpty(text)) {
            throw new IllegalArgumentException("text cannot be null.");
        }
        this.text = text;
        textView.setText(text);
        textView.setVisibility(View.VISIBLE);
        imageView.setVisibility(View.GONE);
        // The window width is the text's drawn width, rounded up, plus padding, and the height is
        // remeasured within it.
        int width = (int) Math.ceil(textView.getPaint().measureText(text)) + textView.getPaddingLeft() + textView.getPaddingRight();
        setWidth(width);
        textView.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        setHeight(textView.getMeasuredHeight() + bottomMargin);
        return this;
    }

    public ToastPopup showFavoriteIcon() {
        textView.setVisibility(View.GONE);
        imageView.setVisibility(View.VISIBLE);
        Drawable drawable = AppSettings.getAppContext().getResources().getDrawable(R.drawable.icon_zan_line);
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        imageView.setBackgroundResource(R.drawable.icon_zan_line);
        // The cast requires the image view's parent in the layout to be a RelativeLayout.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
        params.width = width;
        params.height = height;
        imageView.setLayoutParams(params);
        setWidth(width);
        // The drawable's intrinsic size sets both the image view and the window, plus bottomMargin
        // of height.
        setHeight(bottomMargin + height);
        return this;
    }

    /**
     * Pixels added to the vertical offset in showNear; positive values move the popup down.
     */
    public int verticalGap = 0;

    public void showNear(View view) {
        // While a previous run is still showing, a new call does nothing.
        if (!isShowing()) {
            // showAsDropDown places the window below the view, so subtracting both heights lifts
            // it to sit above the view; e.g. view 100 px, window 100 px gives -200. The x offset
            // centres it: view 200 wide, window 80 gives 60.
            int yOffset = -view.getHeight() - getHeight() + verticalGap;
            showAsDropDown(view, view.getWidth() / 2 - getWidth() / 2, yOffset);
            if (animationSet == null || needsReset) {
                animationSet = createAnimation();
                needsReset = false;
            }
            if (textView.getVisibility() == View.VISIBLE) {
                textView.startAnimation(animationSet);
            } else {
                imageView.startAnimation(animationSet);
            }
        }
    }
}
