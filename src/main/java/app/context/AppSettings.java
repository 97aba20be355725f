/*
 * Static helper for app-wide state. It reads and writes flags, the login user, the last location,
 * crop ids and the push token in the default MMKV store under fixed string keys. It also holds the
 * application Context, sets up the player library, shows toasts with a custom layout and reads
 * streams into strings. setAppContext must run before getAppContext or getUmengChannel, or they
 * throw. Keys never written come back as MMKV defaults: false, 0.0, or null for strings.
 * getLastLocationAddress is the exception and maps null to an empty string.
 */
package app.context;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cyletor.rkkj.bean.LoginUser;
import com.kk.taurus.ijkplayer.IjkPlayer;
import com.tencent.mmkv.MMKV;

import com.cyletor.rkkj.R;
import com.kk.taurus.playerbase.config.AppContextAttach;
import com.kk.taurus.playerbase.config.PlayerConfig;
import com.kk.taurus.playerbase.record.PlayRecordManager;
import lib.toast.core.ui.lifecycle.ActivityLifecycleTracker;
import lib.toast.core.ui.style.ToastBuilder;
import lib.toast.core.ui.style.ToastFactory;
import lib.toast.core.ui.style.ToastHolder;
import lib.toast.core.ui.style.ToastInfo;
import lib.toast.core.ui.style.ToastStyle;
import lib.toast.core.ui.style.ToastViewProvider;
import lib.toast.core.util.AppHolder;
import lib.toast.core.util.ViewUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;

/**
 * @description: 缓存用户相关信息，例如用户是否已登陆、登陆用户信息以及app基本属性信息
 */
public class AppSettings {

    /**
     * Filled by setAppContext with the application-level context; getAppContext throws while it is
     * still null.
     */
    @SuppressLint("StaticFieldLeak")
    public static Context appContext;
    /**
     * Only written by setReady; nothing in this class reads it.
     */
    public static boolean ready;

    /**
     * 是否同意免责声明
     * @return status
     */
    public static boolean hasAgreedDisclaimer() {
        MMKV kv = MMKV.defaultMMKV();
        // False until the key has been written with true.
        return kv.decodeBool("agreeDisclaimer");
    }

    /**
     * 获取umeng渠道
     * @return channel
     */
    public static String getUmengChannel() {
        try {
            // GET_META_DATA is required, otherwise metaData is not populated; the value comes from
            // the manifest's UMENG_CHANNEL meta-data entry.
            ApplicationInfo applicationInfo = getAppContext().getPackageManager().getApplicationInfo(getAppContext().getPackageName(), PackageManager.GET_META_DATA);
            return applicationInfo.metaData.getString("UMENG_CHANNEL");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Reached only when the package lookup throws NameNotFoundException.
        return "";
    }

    /**
     * 获取近一次手动定位成功地址
     * @return 获取近一次手动定位成功地址
     */
    public static String getLastLocationAddress() {
        MMKV kv = MMKV.defaultMMKV();
        final String address = kv.decodeString("LastLocationAddress");
        // Turns an absent key into an empty string, so callers need no null check here, unlike
        // getLastLocationAdCode.
        return address == null ? "" : address;
    }

    /**
     * 是否显示过摄像头状态提示
     * @return 是否显示过摄像头状态提示
     */
    public static boolean isCameraTipShown() {
        MMKV kv = MMKV.defaultMMKV();
        return kv.decodeBool("CameraTipStatus");
    }

    /**
     * 获取应用 Context
     */
    public static Context getAppContext() {
        if (null == appContext) {
            // Thrown until setAppContext has run, normally from the Application.
            throw new NullPointerException("should be initialized in application");
        } else {
            return appContext;
        }
    }

    /**
     * 设置应用Context
     */
    public static void setAppContext(@NonNull Context context) {
        // Stores the application context rather than the one passed in, so passing an Activity
        // does not retain that Activity.
        appContext = context.getApplicationContext();
    }

    /**
     * 第三方组件初始化
     * @param context context
     */
    public static void initComponents(Context context) {
        // Enables the player's default network event producer and play recording, attaches the
        // application context and initialises IjkPlayer before configuring PlayRecordManager with
        // the shown arguments.
        PlayerConfig.setUseDefaultNetworkEventProducer(true);
        AppContextAttach.attach(context.getApplicationContext());
        IjkPlayer.init(context);
        PlayerConfig.playRecord(true);
        PlayRecordManager.setRecordConfig(new PlayRecordManager.RecordConfig(100, null, null));
    }

    /**
     * 是否已登陆
     * @return  是否已登陆
     */
    public static boolean isLoggedIn() {
        MMKV kv = MMKV.defaultMMKV();
        // A separate flag from the saved LoginUser; setLoggedIn(false) does not remove the user
        // stored by saveLoginUser.
        return kv.decodeBool("IsLogin");
    }

    public static void setReady(boolean status) {
        ready = status;
    }
    /**
     * 保存登陆状态
     * @param isLogin 是否已登陆
     */
    public static void setLoggedIn(boolean isLogin) {
        MMKV kv = MMKV.defaultMMKV();
        kv.encode("IsLogin", isLogin);
    }

    /**
     * 保存登陆用户信息
     * @param loginUser 登陆用户信息
     */
    public static void saveLoginUser(LoginUser loginUser) {
        MMKV kv = MMKV.defaultMMKV();
        // Stored as a Parcelable under "login", the same key getLoginUser decodes.
        kv.encode("login", loginUser);
    }

    /**
     * 获取登陆用户信息
     * @return 登陆用户信息
     */
    public static LoginUser getLoginUser() {
        MMKV kv = MMKV.defaultMMKV();
        // Returns null when no user has been saved.
        return kv.decodeParcelable("login", LoginUser.class);
    }

    /**
     * 获取百科作物id
     * @return 作物id
     */
    public static String getWikiCropId() {
        MMKV kv = MMKV.defaultMMKV();
        // Reads "wikiCropId", a different key from the "mapCropId" that saveMapCropId writes;
        // returns null when absent.
        return kv.decodeString("wikiCropId");
    }

    /**
     * 保存地图对应作物id
     * @param cropId 作物id
     */
    public static void saveMapCropId(String cropId) {
        MMKV kv = MMKV.defaultMMKV();
        kv.encode("mapCropId", cropId);
    }

    /**
     * 保存推送token
     * @param token 推送token
     */
    public static void savePushToken(String token) {
        MMKV kv = MMKV.defaultMMKV();
        kv.encode("pushToken", token);
    }

    /**
     * 获取近一次手动定位成功纬度
     * @return 获取近一次手动定位成功纬度
     */
    public static double getLastLocationLatitude() {
        MMKV kv = MMKV.defaultMMKV();
        // Returns 0.0 when nothing was stored, which cannot be told apart from a stored 0.0; the
        // same holds for the longitude.
        return kv.decodeDouble("LastLocationLatitude");
    }

    /**
     * 获取近一次手动定位成功经度
     * @return 获取近一次手动定位成功经度
     */
    public static double getLastLocationLongitude() {
        MMKV kv = MMKV.defaultMMKV();
        return kv.decodeDouble("LastLocationLongitude");
    }

    /**
     * 获取近一次手动定位成功AdCode
     * @return 获取近一次手动定位成功AdCode
     */
    public static String getLastLocationAdCode() {
        MMKV kv = MMKV.defaultMMKV();
        // Returns null when absent.
        return kv.decodeString("LastLocationAdCode");
    }

    /**
     * 使用自定义布局显示toast
     * @param toastText toast内容
     */
    public static void showShortToast(String toastText){
        // The provider inflates R.layout.toast and puts the text into its R.id.text view;
        // longDuration false selects the short display.
        ToastBuilder toastBuilder = (ToastBuilder) ToastFactory.create(new ToastViewProvider(){
            @Override
            public View createView(CharSequence s, ToastInfo toastInfo){
                View view = ViewUtils.inflate(R.layout.toast, null);
                ((TextView) view.findViewById(R.id.text)).setText(s);
                return view;
            }
        });
        toastBuilder.longDuration = false;
        ((ToastStyle) toastBuilder).apply().show(toastText);
    }

    /**
     * 使用自定义布局显示长时toast
     * @param toastText toast内容
     */
    public static void showLongToast(String toastText){
        // Same as showShortToast except that longDuration is true.
        ToastBuilder toastBuilder = (ToastBuilder) ToastFactory.create(new ToastViewProvider(){
            @Override
            public View createView(CharSequence charSequence, ToastInfo toastInfo){
                View view = ViewUtils.inflate(R.layout.toast, null);
                ((TextView) view.findViewById(R.id.text)).setText(charSequence);
                return view;
            }
        });
        toastBuilder.longDuration = true;
        ((ToastStyle) toastBuilder).apply().show(toastText);
    }

    /**
     * 读取输入流，返回整体内容
     * @param inputStream 输入流
     * @param encoding 编码
     * @return 内容
     */
    public static String readStream(InputStream inputStream, String encoding) throws UnsupportedEncodingException, IOException {
        // Reads 4096 chars at a time until read returns -1, writing only the count actually read;
        // for 10000 chars that is 4096, 4096 and 1808. An unknown encoding name throws
        // UnsupportedEncodingException. Neither the reader nor the stream is closed, so closing is
        // up to the caller.
        StringWriter sw = new StringWriter();
        Reader reader = new InputStreamReader(inputStream, encoding);

        char[] buffer = new char[4096];
        int readed;
        while (true) {
            readed = reader.read(buffer);
            if (-1 == readed) {
                break;
            }
            sw.write(buffer, 0, readed);
        }
        return sw.toString();
    }

    public static ToastHolder toastHolder;
    /**
     * Walks the ContextWrapper chain through getBaseContext until it reaches an Activity. For a
     * ContextThemeWrapper around an Activity, the first pass unwraps it and the second returns the
     * Activity. It returns null when the chain ends at a context that is neither.
     */
    public static Activity findActivity(View v){
        Context context = v.getContext();
        while (context instanceof ContextWrapper){
            if (context instanceof Activity){
                return (Activity) context;
            }
            context = ((ContextWrapper)context).getBaseContext();
        }
        return null;
    }

    /**
     * 保存Application并注册Activity生命周期监听
     * @param application application
     */
    public static void setApplication(Application application){
        AppHolder.application = application;
        // Each call registers another tracker, so calling this more than once duplicates the
        // lifecycle callbacks.
        application.registerActivityLifecycleCallbacks(new ActivityLifecycleTracker());
    }

}
