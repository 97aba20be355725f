/*
 * Static helpers used across the app, grouped by section: EventBus, Rx scheduling, main-thread
 * posting and gating work on IM login, colours and screen size, keyboard, network and contacts,
 * text and distance formatting, AMap geocoding, Glide loading, picture and video files, and
 * turning IM messages into chat rows. Most helpers read the application context from AppSettings,
 * so it must be set before they run. Many methods are aliases that call one main version. For
 * messages, toItemBean() builds a row, readCustomMessage() parses the JSON envelope of custom
 * messages, and getMessageText() turns a row into preview text.
 */
package app.util;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.amap.api.location.CoordinateConverter;
import com.amap.api.location.DPoint;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.cyletor.rkkj.R;
import com.cyletor.rkkj.bean.BaseResponse;
import com.cyletor.rkkj.bean.ContactsBean;
import com.cyletor.rkkj.bean.DiscernWithUserInfoResp;
import com.cyletor.rkkj.bean.ImItemBeanNew;
import com.cyletor.rkkj.bean.LoginUser;
import com.cyletor.rkkj.bean.MyMessageResult;
import com.cyletor.rkkj.bean.QuizInfoWithUserInfoResp;
import com.cyletor.rkkj.bean.SpNotice;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.imsdk.v2.V2TIMImageElem;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;

import net.lucode.hackware.magicindicator.MagicIndicator;

import org.greenrobot.eventbus.EventBus;

import app.callback.Action2;
import app.callback.ValueCallback;
import app.common.DiscernWithUserInfoTypeToken;
import app.common.JsonUtils;
import app.common.LoginCallback;
import app.common.PageChangeListener;
import app.common.QuizInfoWithUserInfoTypeToken;
import app.context.AppSettings;
import app.ui.text.ContactsQueryHandler;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * The app's one static helper: EventBus, Rx schedulers, colours and screen metrics, the keyboard,
 * Glide loading, files, location and the IM message conversion used by the chat screens.
 * <p>
 * IM custom messages carry a JSON envelope shaped like BaseResponse: {"code": item type, "msg":
 * text, "data": payload}. The code is one of the ImItemBeanNew types (MY_RESULT, CUSTOM,
 * NOTICE_SP, FARMER_DISCERN, FARMER_QUIZ); for CUSTOM the msg is the shown text and data the
 * session status code.
 */
public class CommonUtils {

    /**
     * Shared main-looper Handler used by runOnUiThread() when called from another thread.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    // ======================== EventBus ========================

    /**
     * Registering twice would throw, so an already registered subscriber is left as it is.
     */
    public static void registerEventBus(Object subscriber) {
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public static void unregisterEventBus(Object subscriber) {
        // Checked first, so unregistering twice, or unregistering an object that was never
        // registered, does nothing.
        if (EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    public static boolean isEventBusRegistered(Object subscriber) {
        return EventBus.getDefault().isRegistered(subscriber);
    }

    public static void postEvent(Object event) {
        EventBus.getDefault().post(event);
    }

    /**
     * Same as postEvent().
     */
    public static void post(Object event) {
        EventBus.getDefault().post(event);
    }

    /**
     * A sticky event is kept by EventBus and also delivered to subscribers that register later.
     */
    public static void postStickyEvent(Object event) {
        EventBus.getDefault().postSticky(event);
    }

    /**
     * Kept as a sticky event, so the notice screen opened next receives it when it registers.
     */
    public static void saveNotice(SpNotice.Notice notice) {
        EventBus.getDefault().postSticky(notice);
    }

    // ======================== Rx ========================

    /**
     * Work on the io scheduler, results on the main thread.
     */
    public static <T> ObservableSource<T> applySchedulers(Observable<T> upstream) {
        // subscribeOn moves the upstream work to the io pool, and observeOn moves the results to
        // the main thread.
        return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static <T> ObservableSource<T> applyTransformer(Observable<T> upstream) {
        return applySchedulers(upstream);
    }

    /**
     * The permission result is delivered on the main thread; granted and denied both reach the
     * subscriber.
     */
    public static ObservableSource<Boolean> ensurePermission(Observable<Boolean> upstream) {
        // No subscribeOn here, so the upstream still starts on the subscribing thread; only the
        // result is moved.
        return upstream.observeOn(AndroidSchedulers.mainThread());
    }

    // ======================== threads ========================

    public static void runOnUiThread(Runnable runnable) {
        // Already on the main thread, the runnable runs at once, before this method returns;
        // otherwise it is queued on mainHandler.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }

    /**
     * Runs the work once the IM SDK is logged in, like submitTask.
     */
    public static void execute(Runnable runnable) {
        // The method reference adapts the Runnable to Action2.
        submitTask(runnable::run);
    }

    /**
     * Runs the task once the IM SDK is logged in, logging in with the saved user first when needed.
     */
    public static void submitTask(Action2 task) {
        // If the IM SDK is already logged in, the task runs at once on the calling thread.
        if (V2TIMManager.getInstance().getLoginStatus() == V2TIMManager.V2TIM_STATUS_LOGINED) {
            task.run();
            return;
        }
        LoginUser user = AppSettings.getLoginUser();
        // With no saved user the task is dropped and never runs.
        if (user == null) {
            return;
        }
        // The numeric user id becomes the IM user id as text, with the saved user sig; the task is
        // handed to LoginCallback.
        V2TIMManager.getInstance().login(String.valueOf(user.getUserId()), user.getUserSig(), new LoginCallback(task));
    }

    /**
     * Like submitTask, with the action run on the main thread.
     */
    public static void runOnReady(Runnable runnable) {
        // The task may run on whatever thread the login answer arrives on, so the runnable is
        // wrapped to land on the main thread.
        submitTask(() -> runOnUiThread(runnable));
    }

    public static String createRandomId() {
        return UUID.randomUUID().toString();
    }

    // ======================== resources ========================

    public static int getColor(int colorRes) {
        return ContextCompat.getColor(AppSettings.getAppContext(), colorRes);
    }

    /**
     * resolveColor, getResColor and getColorValueSecond are all getColor().
     */
    public static int resolveColor(int colorRes) {
        return getColor(colorRes);
    }

    public static int getResColor(int colorRes) {
        return getColor(colorRes);
    }

    public static int getColorValueSecond(int colorRes) {
        return getColor(colorRes);
    }

    public static Drawable getDrawable(int drawableRes) {
        return ContextCompat.getDrawable(AppSettings.getAppContext(), drawableRes);
    }

    /**
     * Colour resource of a product sort tag; sorts cycle through the palette by id.
     */
    public static int getSortColor(Long sortId) {
        // The id picks a colour by remainder: id 6 gives 6 % 4 = 2, blue; id -5 gives abs 5 % 4 =
        // 1, color_FEA610.
        int[] palette = {R.color.color_03A972, R.color.color_FEA610, R.color.blue, R.color.color_FF1149};
        if (sortId == null) {
            // A sort without an id gets the main colour.
            return R.color.main;
        }
        return palette[(int) (Math.abs(sortId) % palette.length)];
    }

    /**
     * ARGB interpolation from startColor (fraction 0) to endColor (fraction 1).
     */
    public static int evaluateColor(float fraction, int startColor, int endColor) {
        // Clamped first, so 1.5 acts as 1 and -0.2 as 0.
        fraction = Math.max(0f, Math.min(1f, fraction));
        int startA = Color.alpha(startColor), startR = Color.red(startColor), startG = Color.green(startColor), startB = Color.blue(startColor);
        int endA = Color.alpha(endColor), endR = Color.red(endColor), endG = Color.green(endColor), endB = Color.blue(endColor);
        // Each channel moves linearly and the result is truncated: red going from 0 to 255 at
        // fraction 0.5 gives 127.5, truncated to 127.
        return Color.argb((int) (startA + fraction * (endA - startA)),
                (int) (startR + fraction * (endR - startR)),
                (int) (startG + fraction * (endG - startG)),
                (int) (startB + fraction * (endB - startB)));
    }

    public static int blendColor(float fraction, int startColor, int endColor) {
        return evaluateColor(fraction, startColor, endColor);
    }

    // ======================== screen and keyboard ========================

    public static int getScreenWidth() {
        return getScreenSize().x;
    }

    public static int getScreenHeight() {
        return getScreenSize().y;
    }

    public static Point getScreenSize() {
        Context context = AppSettings.getAppContext();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Point point = new Point();
        // Without a WindowManager, display metrics are used; they may leave out system bars and so
        // be smaller than the real size.
        if (wm == null) {
            point.x = context.getResources().getDisplayMetrics().widthPixels;
            point.y = context.getResources().getDisplayMetrics().heightPixels;
        } else {
            // getRealSize includes the area of the system bars.
            wm.getDefaultDisplay().getRealSize(point);
        }
        return point;
    }

    public static int getStatusBarHeight() {
        Context context = AppSettings.getAppContext();
        // Looks up the platform's status_bar_height dimension by name; 0 when it does not exist.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    public static void showKeyboard(EditText editText) {
        // Focus comes first so the keyboard attaches to this field.
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static void showSoftInput(EditText editText) {
        showKeyboard(editText);
    }

    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        // When nothing has focus, the decor view's window token is used so the keyboard still
        // closes.
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    // ======================== device ========================

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        // Only the active network counts; none means not connected.
        return info != null && info.isConnected();
    }

    public static boolean isNetworkAvailable(Context context) {
        return isNetworkConnected(context);
    }

    public static int getVersionCode(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // -1 stands for a package that could not be found.
            return info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * Reads the phone's contacts in the background; the callback gets the list when the query ends.
     */
    public static void readContacts(ValueCallback<List<ContactsBean>> callback) {
        // Query token 0, the phone-number rows with ContactsQueryHandler's columns, no filter,
        // sorted by phonebook_label.
        new ContactsQueryHandler(callback).startQuery(0, null,
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI, ContactsQueryHandler.QUERY_COLUMNS,
                null, null, "phonebook_label");
    }

    // ======================== text ========================

    public static boolean isEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }

    public static boolean isEmptyList(Collection<?> list) {
        return isEmpty(list);
    }

    public static String safeTrim(String s) {
        // Null becomes the empty string, so callers need no null check; trimString and
        // normalizeText are the same.
        return s == null ? "" : s.trim();
    }

    public static String trimString(String s) {
        return safeTrim(s);
    }

    public static String normalizeText(String s) {
        return safeTrim(s);
    }

    public static String getStackTraceString(Throwable throwable) {
        return Log.getStackTraceString(throwable);
    }

    /**
     * "850m" below one kilometre, otherwise "1.2km".
     */
    public static String formatDistance(int meters) {
        // 850 gives "850m", 1000 gives "1.0km" and 1234 gives "1.2km"; the default locale may use
        // a comma, as in "1,2km".
        if (meters < 1000) {
            return meters + "m";
        }
        return String.format(Locale.getDefault(), "%.1fkm", meters / 1000f);
    }

    /**
     * The question text led by the crop name as a highlighted "#crop#" tag.
     */
    public static CharSequence formatQuestion(String cropName, String desc) {
        if (cropName == null || cropName.isEmpty()) {
            // Without a crop name there is no tag, and a null description becomes the empty
            // string.
            return desc == null ? "" : desc;
        }
        // For crop "rice" the tag is "#rice# ", length 7, and the span covers 0 to 6, so "#rice#"
        // is coloured but the trailing space is not.
        String tag = "#" + cropName + "# ";
        SpannableString text = new SpannableString(tag + (desc == null ? "" : desc));
        text.setSpan(new ForegroundColorSpan(getColor(R.color.main)), 0, tag.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return text;
    }

    // ======================== location ========================

    /**
     * Distance from the last located position, formatted like formatDistance; empty when the
     * position is unknown.
     */
    public static String calculateDistance(BigDecimal latitude, BigDecimal longitude) {
        if (latitude == null || longitude == null) {
            return "";
        }
        // Straight-line distance in metres from the position saved in AppSettings to the given
        // point.
        float meters = CoordinateConverter.calculateLineDistance(
                new DPoint(AppSettings.getLastLocationLatitude(), AppSettings.getLastLocationLongitude()),
                new DPoint(latitude.doubleValue(), longitude.doubleValue()));
        // Truncated to whole metres before formatting, so 999.9 shows as "999m".
        return formatDistance((int) meters);
    }

    public static String calcRange(BigDecimal latitude, BigDecimal longitude) {
        return calculateDistance(latitude, longitude);
    }

    public static String getDistance(BigDecimal latitude, BigDecimal longitude) {
        return calculateDistance(latitude, longitude);
    }

    public static LatLng toLatLng(BigDecimal latitude, BigDecimal longitude) {
        // Both values must be non-null.
        return new LatLng(latitude.doubleValue(), longitude.doubleValue());
    }

    /**
     * Asks AMap for the address of the point; the answer goes to the listener.
     */
    public static void reverseGeocode(double latitude, double longitude, GeocodeSearch.OnGeocodeSearchListener listener) {
        GeocodeSearch search = new GeocodeSearch(AppSettings.getAppContext());
        search.setOnGeocodeSearchListener(listener);
        // Radius of 200 metres in AMap's coordinate system; the lookup runs in the background and
        // the answer reaches the listener.
        search.getFromLocationAsyn(new RegeocodeQuery(new LatLonPoint(latitude, longitude), 200, GeocodeSearch.AMAP));
    }

    public static void regeocode(double latitude, double longitude, GeocodeSearch.OnGeocodeSearchListener listener) {
        reverseGeocode(latitude, longitude, listener);
    }

    // ======================== view pager ========================

    /**
     * Lets the indicator follow the pages of the ViewPager2.
     */
    public static void bindIndicator(MagicIndicator indicator, ViewPager2 viewPager) {
        // A new callback is registered on each call, so binding the same pager twice registers
        // two.
        viewPager.registerOnPageChangeCallback(new PageChangeListener(indicator));
    }

    public static void bindViewPager(MagicIndicator indicator, ViewPager2 viewPager) {
        bindIndicator(indicator, viewPager);
    }

    // ======================== reflection ========================

    /**
     * The index-th type argument of the nearest parameterized superclass, or null.
     */
    public static Class<?> getTypeArgument(Object obj, int index) {
        Class<?> cls = obj.getClass();
        // Walks up the superclasses and stops at the first one that is parameterized: for A
        // extends Base<List<String>, Integer>, index 0 gives List, index 1 gives Integer and index
        // 2 gives null.
        while (cls != null && cls != Object.class) {
            Type type = cls.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                Type[] args = ((ParameterizedType) type).getActualTypeArguments();
                if (index < args.length) {
                    Type arg = args[index];
                    if (arg instanceof ParameterizedType) {
                        // A parameterized argument becomes its raw class, which is why
                        // List<String> yields List.
                        arg = ((ParameterizedType) arg).getRawType();
                    }
                    // A type variable or wildcard is not a Class, so the result is null.
                    return arg instanceof Class ? (Class<?>) arg : null;
                }
                // An index past the arguments returns null without checking classes further up.
                return null;
            }
            cls = cls.getSuperclass();
        }
        return null;
    }

    public static Class<?> getGenericClass(Object obj, int index) {
        return getTypeArgument(obj, index);
    }

    // ======================== images ========================

    public static void loadImage(String url, ImageView imageView) {
        // The placeholder shows while loading.
        Glide.with(imageView).load(url).placeholder(R.mipmap.ic_default_img).into(imageView);
    }

    /**
     * Centre-cropped with rounded corners; the radius is in the design unit (mm) of AutoSize.
     */
    public static void loadImage(String url, ImageView imageView, int radius) {
        // mm2px converts the design-unit radius to pixels, and at least 1 is used because Glide's
        // RoundedCorners rejects a radius of zero.
        int px = Math.max(1, AutoSizeUtils.mm2px(imageView.getContext(), radius));
        Glide.with(imageView).load(url).placeholder(R.mipmap.ic_default_img)
                .apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(px))))
                .into(imageView);
    }

    public static void loadRoundImage(String url, ImageView imageView, int radius) {
        loadImage(url, imageView, radius);
    }

    public static void loadRoundedImage(String url, ImageView imageView, int radius) {
        loadImage(url, imageView, radius);
    }

    public static void loadImageRounded(String url, ImageView imageView, int radius) {
        loadImage(url, imageView, radius);
    }

    public static void loadCornerImage(String url, ImageView imageView, int radius) {
        loadImage(url, imageView, radius);
    }

    public static void loadImageView(String url, ImageView imageView) {
        loadImage(url, imageView);
    }

    public static void loadPlaceholderImage(String url, ImageView imageView) {
        loadImage(url, imageView);
    }

    public static void loadCoverImage(String url, ImageView imageView) {
        Glide.with(imageView).load(url).placeholder(R.mipmap.ic_default_img).centerCrop().into(imageView);
    }

    public static void loadBackgroundImage(String url, ImageView imageView) {
        // No placeholder, so the view keeps what it showed while the new image loads.
        Glide.with(imageView).load(url).centerCrop().into(imageView);
    }

    public static void loadImageResource(int resId, ImageView imageView) {
        Glide.with(imageView).load(resId).into(imageView);
    }

    /**
     * Round avatar.
     */
    public static void loadAvatar(String url, ImageView imageView) {
        // The default image is also used when loading fails, and the image is cropped to a circle.
        Glide.with(imageView).load(url).placeholder(R.mipmap.ic_default_img).error(R.mipmap.ic_default_img)
                .apply(RequestOptions.circleCropTransform()).into(imageView);
    }

    public static void loadAvatarImage(String url, ImageView imageView) {
        loadAvatar(url, imageView);
    }

    // ======================== files ========================

    public static File getPictureDir() {
        Context context = AppSettings.getAppContext();
        // App-specific external storage may be unavailable and return null; the picture folder
        // under internal files is used instead.
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = new File(context.getFilesDir(), Environment.DIRECTORY_PICTURES);
        }
        if (!dir.exists()) {
            // The mkdirs() result is not checked.
            dir.mkdirs();
        }
        return dir;
    }

    public static String newPhotoPath() {
        // Named by the millisecond clock, so two calls in the same millisecond get the same path.
        return new File(getPictureDir(), System.currentTimeMillis() + ".jpg").getAbsolutePath();
    }

    public static String createTempPhotoPath() {
        return new File(getPictureDir(), "temp_" + System.currentTimeMillis() + ".jpg").getAbsolutePath();
    }

    public static String getCropOutputPath() {
        return new File(getPictureDir(), "crop_" + System.currentTimeMillis() + ".jpg").getAbsolutePath();
    }

    /**
     * Directory of compressed images waiting for upload.
     */
    public static String getImageCacheDir() {
        // Under the cache directory, which the system may clear.
        File dir = new File(AppSettings.getAppContext().getCacheDir(), "compress");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    public static String getVideoDir() {
        Context context = AppSettings.getAppContext();
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_MOVIES);
        if (dir == null) {
            dir = new File(context.getFilesDir(), Environment.DIRECTORY_MOVIES);
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    /**
     * The file suffix with its dot, e.g. ".jpg"; empty when the path has none.
     */
    public static String getFileSuffix(String path) {
        if (path == null) {
            return "";
        }
        int dot = path.lastIndexOf('.');
        int slash = path.lastIndexOf(File.separatorChar);
        // Only a dot after the last separator counts: "/a/photo.jpg" gives ".jpg", "/a/b.c/file"
        // gives "", and "/a/.nomedia" gives ".nomedia".
        return dot > slash ? path.substring(dot) : "";
    }

    public static boolean deleteFile(File file) {
        // False when the file is null, does not exist or could not be deleted.
        return file != null && file.exists() && file.delete();
    }

    /**
     * File path of a file: or content: uri, or null.
     */
    public static String getPathFromUri(Uri uri) {
        if (uri == null) {
            return null;
        }
        // A uri with no scheme is treated as a plain file path.
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme()) || uri.getScheme() == null) {
            return uri.getPath();
        }
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            // Asks the provider for the DATA column; a provider without it gives no row, and the
            // result is null.
            Cursor cursor = AppSettings.getAppContext().getContentResolver()
                    .query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null);
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        // Only the first row is read.
                        return cursor.getString(0);
                    }
                } finally {
                    cursor.close();
                }
            }
        }
        return null;
    }

    /**
     * Writes the bitmap to a new file in the picture directory and returns its path, or null.
     */
    public static String saveBitmap(Bitmap bitmap, Bitmap.CompressFormat format, boolean recycle) {
        if (bitmap == null) {
            return null;
        }
        // Every format other than PNG gets the .jpg suffix.
        String suffix = format == Bitmap.CompressFormat.PNG ? ".png" : ".jpg";
        File file = new File(getPictureDir(), System.currentTimeMillis() + suffix);
        try (OutputStream os = new FileOutputStream(file)) {
            // Quality 100; PNG ignores this value as it is lossless.
            bitmap.compress(format, 100, os);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            // In finally, so the bitmap is recycled on failure too and the caller cannot use it
            // afterwards.
            if (recycle && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }
        return file.getAbsolutePath();
    }

    /**
     * Saves the bitmap into the phone's album; returns the new image's uri, or null.
     */
    public static Uri saveImage(Bitmap bitmap, Bitmap.CompressFormat format, boolean recycle) {
        if (bitmap == null) {
            return null;
        }
        ContentResolver resolver = AppSettings.getAppContext().getContentResolver();
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, System.currentTimeMillis() + (format == Bitmap.CompressFormat.PNG ? ".png" : ".jpg"));
        values.put(MediaStore.Images.Media.MIME_TYPE, format == Bitmap.CompressFormat.PNG ? "image/png" : "image/jpeg");
        // A null uri means no row was made; nothing is written, and null is returned after the
        // optional recycle.
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        try {
            if (uri != null) {
                try (OutputStream os = resolver.openOutputStream(uri)) {
                    if (os != null) {
                        bitmap.compress(format, 100, os);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    return null;
                }
            }
        } finally {
            if (recycle && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }
        return uri;
    }

    /**
     * Pixel size of an image file, read without decoding it.
     */
    public static ImageSize getImageSize(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Only the bounds are read, so no pixel memory is allocated; width and height are -1 when
        // the file cannot be decoded.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        return new ImageSize(options.outWidth, options.outHeight);
    }

    /**
     * The size in pixels as read by getImageSize().
     */
    public static class ImageSize {
        public final int mWidth;
        public final int mHeight;

        public ImageSize(int width, int height) {
            this.mWidth = width;
            this.mHeight = height;
        }

        public int getmWidth() {
            return mWidth;
        }

        public int getmHeight() {
            return mHeight;
        }
    }

    // ======================== IM messages ========================

    /**
     * One chat row from an IM message; the row type follows the element type and, for custom
     * messages, the envelope's code.
     */
    public static ImItemBeanNew toItemBean(V2TIMMessage message) {
        ImItemBeanNew item = new ImItemBeanNew();
        // The original message is kept on the row.
        item.setTimMessage(message);
        boolean self = message.isSelf();
        // isSelf chooses between the MY_ and OTHER_ variant; element types not listed leave the
        // row's type unset.
        switch (message.getElemType()) {
            case V2TIMMessage.V2TIM_ELEM_TYPE_TEXT:
                item.setTYPE(self ? ImItemBeanNew.MY_TEXT : ImItemBeanNew.OTHER_TEXT);
                item.setTEXT_Content(message.getTextElem().getText());
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE:
                item.setTYPE(self ? ImItemBeanNew.MY_IMG : ImItemBeanNew.OTHER_IMG);
                item.setIMAGE_ImgUrl(getImageUrl(message.getImageElem()));
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM:
                // The custom data bytes are read as text in the platform's default charset.
                readCustomMessage(item, new String(message.getCustomElem().getData()), self);
                break;
            default:
                break;
        }
        return item;
    }

    public static ImItemBeanNew toImItemBean(V2TIMMessage message) {
        return toItemBean(message);
    }

    public static ImItemBeanNew toMessageInfo(V2TIMMessage message) {
        return toItemBean(message);
    }

    /**
     * A local file for images this device sent, otherwise the original image's url.
     */
    public static String getImageUrl(V2TIMImageElem elem) {
        // A local file that still exists is preferred, which is the case for images this device
        // sent.
        if (elem.getPath() != null && new File(elem.getPath()).exists()) {
            return elem.getPath();
        }
        String url = null;
        if (elem.getImageList() != null) {
            for (V2TIMImageElem.V2TIMImage image : elem.getImageList()) {
                // The first image's url is the fallback and an ORIGIN image replaces it: for
                // THUMB, ORIGIN, LARGE the ORIGIN url wins and LARGE is skipped.
                if (url == null || image.getType() == V2TIMImageElem.V2TIM_IMAGE_TYPE_ORIGIN) {
                    url = image.getUrl();
                }
            }
        }
        return url;
    }

    public static void readCustomMessage(ImItemBeanNew item, String data, boolean self) {
        JsonObject envelope;
        try {
            // Invalid JSON, or JSON that is not an object, is logged and the row is left as it
            // was.
            envelope = JsonParser.parseString(data).getAsJsonObject();
        } catch (RuntimeException e) {
            e.printStackTrace();
            return;
        }
        // A missing code reads as 0.
        int code = envelope.has("code") ? envelope.get("code").getAsInt() : 0;
        JsonElement payload = envelope.get("data");
        switch (code) {
            case ImItemBeanNew.MY_RESULT:
            case ImItemBeanNew.OTHER_RESULT:
                // The side comes from the message's sender, not from the code, so OTHER_RESULT
                // sent by this device shows as MY_RESULT.
                item.setTYPE(self ? ImItemBeanNew.MY_RESULT : ImItemBeanNew.OTHER_RESULT);
                item.setResult(JsonUtils.serializer.fromJson(payload, MyMessageResult.Result.class));
                break;
            case ImItemBeanNew.CUSTOM:
                item.setTYPE(ImItemBeanNew.CUSTOM);
                item.setCustomStr(envelope.has("msg") ? envelope.get("msg").getAsString() : "");
                // The session status code is taken from data only when it is a primitive;
                // otherwise it is 0.
                item.setCustomCode(payload != null && payload.isJsonPrimitive() ? payload.getAsInt() : 0);
                break;
            case ImItemBeanNew.NOTICE_SP:
                item.setTYPE(ImItemBeanNew.NOTICE_SP);
                item.setSpNotice(JsonUtils.serializer.fromJson(payload, SpNotice.Notice.class));
                break;
            case ImItemBeanNew.FARMER_DISCERN: {
                item.setTYPE(ImItemBeanNew.FARMER_DISCERN);
                // The whole envelope is parsed again as a typed BaseResponse through the type
                // token, and its result is stored.
                BaseResponse<DiscernWithUserInfoResp> response = JsonUtils.serializer.fromJson(data, new DiscernWithUserInfoTypeToken().getType());
                item.setDiscernWithUserInfoResp(response.getResult());
                break;
            }
            case ImItemBeanNew.FARMER_QUIZ: {
                item.setTYPE(ImItemBeanNew.FARMER_QUIZ);
                BaseResponse<QuizInfoWithUserInfoResp> response = JsonUtils.serializer.fromJson(data, new QuizInfoWithUserInfoTypeToken().getType());
                item.setQuizInfoWithUserInfoResp(response.getResult());
                break;
            }
            default:
                break;
        }
    }

    /**
     * Short text for a notification or a conversation preview; empty for unknown messages.
     */
    public static String getMessageText(ImItemBeanNew item) {
        // Each row type maps to fixed bracketed labels except text and custom rows, which return
        // their own text.
        switch (item.getItemType()) {
            case ImItemBeanNew.MY_TEXT:
            case ImItemBeanNew.OTHER_TEXT:
                return item.getTEXT_Content();
            case ImItemBeanNew.MY_IMG:
            case ImItemBeanNew.OTHER_IMG:
                return "[图片]";
            case ImItemBeanNew.MY_RESULT:
            case ImItemBeanNew.OTHER_RESULT:
            case ImItemBeanNew.FARMER_DISCERN:
                return "[识别结果]";
            case ImItemBeanNew.FARMER_QUIZ:
                return "[问答]";
            case ImItemBeanNew.NOTICE_SP:
                return "[公告]";
            case ImItemBeanNew.CUSTOM:
                return item.getCustomStr();
            default:
                // Row types not listed, such as a row whose type was never set, give an empty
                // preview.
                return "";
        }
    }

    public static String getMessageContent(V2TIMMessage message) {
        return getMessageText(toItemBean(message));
    }

    /**
     * One line of preview: line breaks become spaces.
     */
    public static String formatMessageSummary(String content) {
        if (content == null) {
            return "";
        }
        // "\r" is dropped before "\n" turns into a space, so "a\r\nb" becomes "a b"; the ends are
        // trimmed.
        return content.replace("\r", "").replace('\n', ' ').trim();
    }
}
