/*
 * Static, stateless helpers for display text. They read string resources, check for null or empty
 * and for web URLs, join and shorten strings, cap counts, and build SpannableStrings that colour a
 * segment or place a drawable beside the text. Resources come from the application context held by
 * AppSettings.
 */
package app.common;

import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import app.util.CommonUtils;

import com.cyletor.rkkj.R;

import app.context.AppSettings;
import app.ui.text.CenteredImageSpan;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class TextHelper {
    public static String getString2(int resId) {
        return AppSettings.getAppContext().getResources().getString(resId);
    }

    public static boolean isNullOrEmpty(String text) {
        return text == null || text.isEmpty();
    }

    public static boolean isHttpUrl(String s) {
        return s.startsWith("http://") || s.startsWith("https://");
    }

    /**
     * Appends every item followed by the separator, then cuts the final character. For example
     * ["a","b"] with ',' gives "a,b," and then "a,b". append turns a null item into "null".
     */
    public static String join(List sources, char separator) {
        if (sources != null && !sources.isEmpty()) {
            StringBuilder sb = new StringBuilder();
            for (int index = 0; index < sources.size(); ++index) {
                sb.append(sources.get(index));
                sb.append(separator);
            }
            return sb.toString().substring(0, sb.toString().length() - 1);
        } else {
            return "";
        }
    }

    /**
     * Cuts s to maxLen characters and adds "...", so the result can be maxLen + 3 long. For
     * example ("abcdef", 3) gives "abc...".
     */
    public static String ellipsize(String s, int maxLen) {
        if (s == null) {
            return "";
        } else {
            return s.length() > maxLen ? String.format("%s...", s.substring(0, maxLen)) : s;
        }
    }

    /**
     * Colours and resizes the text from the first space up to, but not including, the last space.
     * For "a 12 b" the indices are 1 and 4, so " 12" is styled. With a single space start equals
     * end and nothing is styled. Passing true makes AbsoluteSizeSpan read sizePx as dp.
     */
    public static SpannableString buildSpannedText(String s, int sizePx) {
        SpannableString spannableString = new SpannableString(s);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(CommonUtils.getColor(R.color.color_FF1149));
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(sizePx, true);
        int start = s.indexOf(" ");
        int end = s.lastIndexOf(" ");
        spannableString.setSpan(colorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(absoluteSizeSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    public static String formatCount(int count) {
        // Values above 9999 become "9999+". Zero and negative values are printed unchanged.
        if (count > 9999) {
            return "9999+";
        } else {
            return String.valueOf(count);
        }
    }

    /**
     * Id 0 removes the left drawable. Every call replaces all four compound drawables and sets the
     * gap, which AutoSize converts from mm to px, even when no drawable is shown.
     */
    public static void setLeftDrawable(TextView view, int drawableId, int gapMm) {
        Drawable drawable = null;
        if (drawableId != 0) {
            drawable = AppSettings.getAppContext().getResources().getDrawable(drawableId);
        }
        view.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        view.setCompoundDrawablePadding(AutoSizeUtils.mm2px(AppSettings.getAppContext(), gapMm));
    }

    /**
     * Same as setLeftDrawable, but on the right side; the other three slots are cleared.
     */
    public static void setRightDrawable(TextView view, int drawableId, int gapMm) {
        Drawable d = null;
        if (drawableId != 0) {
            d = AppSettings.getAppContext().getResources().getDrawable(drawableId);
        }
        view.setCompoundDrawablesWithIntrinsicBounds(null, null, d, null);
        view.setCompoundDrawablePadding(AutoSizeUtils.mm2px(AppSettings.getAppContext(), gapMm));
    }

    /**
     * Prefixes two spaces. The image span replaces the first one and the second is the gap, so
     * "abc" becomes icon, space, "abc". If the drawable cannot be resolved, the spaces stay plain.
     */
    public static SpannableString withLeadingIcon(String text, int drawableId) {
        SpannableString spannableString = new SpannableString("  " + text);
        Drawable drawable = ResourcesCompat.getDrawable(AppSettings.getAppContext().getResources(), drawableId, null);
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            CenteredImageSpan span1 = new CenteredImageSpan(drawable);
            spannableString.setSpan(span1, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    /**
     * Appends two spaces and puts the image on the last one. For "ab" the string is "ab  " and the
     * span covers index 3 to 4. Empty text or id 0 leaves the trailing spaces without an icon.
     */
    public static SpannableString withTrailingIcon(String text, int drawableId) {
        SpannableString spannableString = new SpannableString(text + "  ");
        if (text.length() >= 1 && drawableId != 0) {
            Drawable drawable = ResourcesCompat.getDrawable(AppSettings.getAppContext().getResources(), drawableId, null);
            if (drawable != null) {
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                CenteredImageSpan span1 = new CenteredImageSpan(drawable);
                spannableString.setSpan(span1, text.length() + 1, text.length() + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannableString;
    }

}
