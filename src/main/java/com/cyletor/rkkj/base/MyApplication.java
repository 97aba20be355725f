/*
 * Sets up the app process: a static block installs global pull-to-refresh defaults,
 * attachBaseContext loads MultiDex and, when IMFunc reports a Huawei device, overlays the
 * agconnect config from assets, and onCreate stores the app context, registers this object for
 * activity lifecycle callbacks and initialises analytics, crash reporting, the notification
 * channel, the IM SDK and at most one vendor push service. Once the IM SDK connects while logged
 * in, registerImListeners forwards new messages and read receipts to EventBus, posts a system
 * notification for new messages, and passes conversation changes to ImRefreshLiveData. The
 * lifecycle callbacks count started activities to tell the IM offline-push manager when the app
 * enters the foreground or background, and record the latest resumed activity in ActivityHolder.
 */
package com.cyletor.rkkj.base;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.app.NotificationCompat;
import androidx.multidex.MultiDex;

import app.util.CommonUtils;

import com.cyletor.rkkj.R;
import com.cyletor.rkkj.core.view.ChatActivity;
import com.cyletor.rkkj.utils.ImRefreshLiveData;
import com.heytap.mcssdk.PushManager;
import com.heytap.mcssdk.callback.PushAdapter;
import com.huawei.hms.aaid.HmsInstanceId;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.imsdk.session.SessionWrapper;
import com.tencent.imsdk.utils.IMFunc;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMMessageReceipt;
import com.tencent.imsdk.v2.V2TIMSDKConfig;
import com.tencent.imsdk.v2.V2TIMSDKListener;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.vivo.push.PushClient;

import app.BaseApplication;
import app.log.Logs;
import app.push.OfflinePushManager;

import app.context.ActivityHolder;
import app.context.AppSettings;
import app.status.DefaultStatusListener;
import app.status.StatusHelper;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Objects;
import org.greenrobot.eventbus.EventBus;
import com.huawei.agconnect.config.AGConnectServicesConfig;
import com.huawei.agconnect.config.LazyInputStream;
import com.xiaomi.mipush.sdk.MiPushClient;

public class MyApplication extends BaseApplication implements Application.ActivityLifecycleCallbacks {
    static {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        //SmartRefreshLayout 全局默认配置
        SmartRefreshLayout.setDefaultRefreshInitializer((context, layout) -> {
            layout.setEnableAutoLoadMore(true);//开启自动加载功能
            layout.setEnableOverScrollBounce(true);//是否启用越界回弹
            layout.setEnableLoadMoreWhenContentNotFull(false);//是否在列表不满一页时候开启上拉加载功能
            layout.setEnableScrollContentWhenLoaded(false);//是否在加载完成时滚动列表显示新的内容
            layout.setDragRate(1f);//拖动距离
            layout.setFooterHeight(50);
            layout.setHeaderHeight(200);
        });
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {
            MaterialHeader materialHeader = new MaterialHeader(context);
            // Keeps the content scrollable while the header shows its refresh spinner.
            materialHeader.setScrollableWhenRefreshing(true);
            return materialHeader;
        });
        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> {
            ClassicsFooter footer = new ClassicsFooter(context);
            footer.setFinishDuration(0);//加载完成需要立即关闭Loading
            return footer;
        });
    }

    /**
     * True when the last stopped activity was stopped for a configuration change; lets
     * onActivityStarted skip the foreground call when that activity comes back, and is cleared on
     * every start.
     */
    public boolean changingConfigurations;
    /**
     * Number of activities between onActivityStarted and onActivityStopped. Example: A starts (1,
     * foreground), B starts over A (2), A stops (1), Home is pressed so B stops (0, background).
     */
    public int startedActivityCount = 0;
    /**
     * Last message listener handed to the IM SDK, kept so the next registration can remove it and
     * only one stays active.
     */
    private V2TIMAdvancedMsgListener advancedMsgListener;

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installed right after super.attachBaseContext, so classes in secondary dex files are
        // loadable before onCreate runs.
        MultiDex.install(this);
        if (IMFunc.isBrandHuawei()){
            //从 assets 读取 agconnect-services.json
            AGConnectServicesConfig config = AGConnectServicesConfig.fromContext(base);
            // The stream is opened only when the config asks for it; an IOException is swallowed
            // and null is returned.
            LazyInputStream inputStream = new LazyInputStream(base) {
                @Override
                public InputStream get(Context context) {
                    try{
                        return context.getAssets().open("agconnect-services.json");
                    } catch (IOException e){
                        return null;
                    }
                }
            };
            // Done here, before onCreate, so the config is in place before the HMS token request
            // in initThirdPartySdks.
            config.overlayWith(inputStream);
        }

    }

    /**
     * Static entry used by the connect callback; it only delegates to registerImListeners on the
     * given application.
     */
    public static void initImListeners(MyApplication application) {
        application.registerImListeners();
    }

    /**
     * Must run after initSDK, as it uses the SDK's message and conversation managers. Calling it
     * again replaces both listeners: the saved advanced listener is removed first and the
     * conversation listener is set, not added.
     */
    public final void registerImListeners() {
        //高级消息监听（消息撤回、单聊已读、新消息）
        V2TIMAdvancedMsgListener msgListener = new V2TIMAdvancedMsgListener() {
            @Override
            public void onRecvMessageRevoked(String msgId) {
                super.onRecvMessageRevoked(msgId);
            }

            // Posts the whole receipt list as a single EventBus event.
            @Override
            public void onRecvC2CReadReceipt(List<V2TIMMessageReceipt> receiptList) {
                //单聊已读回执
                EventBus.getDefault().post(receiptList);
            }

            @Override
            public void onRecvNewMessage(V2TIMMessage msg) {
                super.onRecvNewMessage(msg);
                // Every new message is posted to EventBus first, so in-app subscribers get it even
                // when the notification below is skipped.
                EventBus.getDefault().post(msg);
                //接收到消息
                //处理通知栏消息
                if (!AppSettings.ready && Objects.equals(ActivityHolder.instance.getActivity().getClass().getSimpleName(), ChatActivity.class.getSimpleName()))
                    return;
                String alertStr = CommonUtils.getMessageText(CommonUtils.toMessageInfo(msg));
                // Messages whose text comes back null or empty get no notification.
                if (null != alertStr && !alertStr.isEmpty()) {
                    Logs.debug(msg.getSender());
                    //点击通知消息跳转ChatActivity
                    Intent resultIntent = new Intent(AppSettings.getAppContext(), ChatActivity.class);
                    Bundle data = new Bundle();
                    data.putString("toUserId", msg.getSender());
                    resultIntent.putExtras(data);
                    // If a ChatActivity is already in the task, the activities above it are closed
                    // and it receives the new intent instead of a second copy being created.
                    resultIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    //请求码每次都不相同
                    PendingIntent resultPendingIntent = PendingIntent.getActivity(AppSettings.getAppContext(), (int) SystemClock.uptimeMillis(), resultIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                    NotificationManager mNotificationManager = (NotificationManager) AppSettings.getAppContext().getSystemService(Context.NOTIFICATION_SERVICE);
                    // The channel id is the package name, the same id as the channel created in
                    // initThirdPartySdks on Android 8.0 and later.
                    NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(AppSettings.getAppContext(), AppSettings.getAppContext().getPackageName());
                    mBuilder.setContentTitle("新消息")//设置通知栏标题
                            .setContentText(alertStr)
                            .setNumber(3)
                            .setTicker(alertStr) //通知首次出现在通知栏，带上升动画效果的
                            .setWhen(System.currentTimeMillis())//通知产生的时间，会在通知信息里显示
                            .setDefaults(Notification.DEFAULT_ALL)
                            .setSmallIcon(R.mipmap.app_icon);//设置通知小ICON
                    mBuilder.setContentIntent(resultPendingIntent);
                    Notification notify = mBuilder.build();
                    // AUTO_CANCEL removes the notification once the user taps it.
                    notify.flags |= Notification.FLAG_AUTO_CANCEL;
                    // Using the current time as the id gives each message its own notification
                    // instead of replacing the previous one.
                    mNotificationManager.notify((int) System.currentTimeMillis(), notify);
                }
            }
        };
        if (advancedMsgListener != null) {
            V2TIMManager.getMessageManager().removeAdvancedMsgListener(advancedMsgListener);
        }
        advancedMsgListener = msgListener;
        V2TIMManager.getMessageManager().addAdvancedMsgListener(msgListener);
        //设置会话监听，可以监听到新会话和会话变化
        V2TIMManager.getConversationManager().setConversationListener(new V2TIMConversationListener() {
            @Override
            public void onConversationChanged(List<V2TIMConversation> conversationList) {
                super.onConversationChanged(conversationList);
                ImRefreshLiveData.getInstance().updateConversations(conversationList);
            }

            @Override
            public void onNewConversation(List<V2TIMConversation> conversationList) {
                super.onNewConversation(conversationList);
                // New and changed conversations go to ImRefreshLiveData in the same way.
                ImRefreshLiveData.getInstance().updateConversations(conversationList);
            }
        });
    }

    /**
     * Called from onCreate after the app context is stored, because the notification code and the
     * Huawei token thread read it through AppSettings.
     */
    public final void initThirdPartySdks() {
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", null, UMConfigure.DEVICE_TYPE_PHONE, "YOUR_UMENG_MESSAGE_SECRET");
        UMConfigure.setEncryptEnabled(true);
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        StatusHelper.setListener(new DefaultStatusListener());
        AppSettings.initComponents(this);
        //设置渠道
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(this);
        // Crash reports carry the same channel value AppSettings gives for Umeng.
        strategy.setAppChannel(AppSettings.getUmengChannel());
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false, strategy);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // This id has to match the one passed to NotificationCompat.Builder in the message
            // listener, or notifications on Android 8.0 and later are not shown.
            NotificationChannel importantChannel = new NotificationChannel(getPackageName(), "收发消息", NotificationManager.IMPORTANCE_HIGH);
            importantChannel.setDescription("应用内消息通知");
            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(importantChannel);
        }
        // The IM SDK is initialised only in the main process; any other process of the app skips
        // it.
        if (SessionWrapper.isMainProcess(getApplicationContext())) {
            // 初始化 SDK 配置参数
            V2TIMSDKConfig config = new V2TIMSDKConfig();
            //设置日志等级
            config.setLogLevel(V2TIMSDKConfig.V2TIM_LOG_NONE);
            // 初始化 SDK（第二个参数为 IM SDK 的 SDKAppID）并设置 V2TIMSDKListener 的监听对象
            V2TIMManager.getInstance().initSDK(this, 0,
                    config, new V2TIMSDKListener() {
                        @Override
                        public void onConnecting() {
                        }

                        @Override
                        public void onConnectFailed(int code, String error) {
                        }

                        @Override
                        public void onConnectSuccess() {
                            // Listeners are registered only when logged in, and on the UI thread;
                            // each successful reconnect replaces the previously registered ones.
                            if (AppSettings.isLoggedIn()) {
                                CommonUtils.runOnUiThread(() -> initImListeners(MyApplication.this));
                            }
                        }
                    });
        }
        // The brand checks form an else-if chain, so at most one vendor push service is
        // registered, and other brands register none here.
        if (IMFunc.isBrandXiaoMi()) {
            // 注册小米推送
            MiPushClient.registerPush(this, "YOUR_XIAOMI_APP_ID", "YOUR_XIAOMI_APP_KEY");
        } else if (IMFunc.isBrandVivo()) {
            // 注册VIVO推送
            PushClient.getInstance(this).initialize();
            PushClient.getInstance(this).turnOnPush(i -> {
                // Only when the callback status is 0 is the registration id saved and handed to
                // the offline push manager.
                if (i == 0) {
                    String regId = PushClient.getInstance(this).getRegId();
                    AppSettings.savePushToken(regId);
                    OfflinePushManager.getInstance().setToken(PushClient.getInstance(this).getRegId());
                    OfflinePushManager.getInstance().registerOfflinePush();
                }
            });
        } else if (IMFunc.isBrandOppo() && PushManager.isSupportPush(this)) {
            //注册接口
            PushManager.getInstance().register(this, "YOUR_OPPO_APP_KEY", "YOUR_OPPO_APP_SECRET", new PushAdapter() {
                @Override
                public void onRegister(int code, String registerID) {
                    // The code is only logged; the register id is read back from PushManager,
                    // saved, stored on the offline push manager and then registered.
                    super.onRegister(code, registerID);
                    Logs.debug("oppo推送:" + "code" + "," + code + "," + "RegisterID" + "," + PushManager.getInstance().getRegisterID());
                    AppSettings.savePushToken(PushManager.getInstance().getRegisterID());
                    OfflinePushManager.Holder.instance.token = PushManager.getInstance().getRegisterID();
                    OfflinePushManager.Holder.instance.registerOfflinePush();
                }
            });
        } else if (IMFunc.isBrandHuawei()) {
            // get token
            new Thread() {
                @Override
                public void run() {
                    // getToken blocks, so it runs on its own thread; an empty token is skipped and
                    // any exception is only logged.
                    try {
                        String appId = "YOUR_HUAWEI_APP_ID";
                        String token = HmsInstanceId.getInstance(AppSettings.getAppContext()).getToken(appId, "HCM");
                        if (!TextUtils.isEmpty(token)) {
                            Logs.debug("华为推送splash：" + token);
                            AppSettings.savePushToken(token);
                            OfflinePushManager.Holder.instance.token = token;
                            OfflinePushManager.Holder.instance.registerOfflinePush();
                        }
                    } catch (Exception e) {
                        Logs.error("huaweiGetToken failed." + e);
                    }
                }
            }.start();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Stored first because initThirdPartySdks and later callbacks read the context through
        // AppSettings.
        AppSettings.setAppContext(this);
        // Registered before any activity starts, so the started-activity count begins at zero and
        // stays balanced.
        registerActivityLifecycleCallbacks(this);
        initThirdPartySdks();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        //我们对启动的Activity进行计数，如果到达1，证明是从后台再次进入
        ++startedActivityCount;
        // Only the step from 0 to 1 counts as entering the foreground; a start right after a
        // configuration-change stop is skipped, since the app never left.
        if (startedActivityCount == 1 && !changingConfigurations) {
            AppSettings.setReady(false);
            // 回到前台
            V2TIMManager.getOfflinePushManager().doForeground(new V2TIMCallback() {
                @Override
                public void onError(int errorCode, String errorMsg) {

                }

                @Override
                public void onSuccess() {
                    Logs.debug("doForeground success");
                }
            });
        }
        // Cleared on every start, so the flag only affects the start right after the stop that set
        // it.
        changingConfigurations = false;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Holds the last resumed activity, which the message listener and SinglePlayerActivity
        // compare against.
        ActivityHolder.getInstance().setActivity(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Decrement the counter.
        --startedActivityCount;
        // Recorded before the background check, so a rotation does not report background and the
        // next start skips the foreground call.
        changingConfigurations = activity.isChangingConfigurations();

        // If the counter is 0 then we're in the background.
        if (startedActivityCount == 0 && !changingConfigurations) {
            AppSettings.setReady(true);
            // Badge count for offline push: the total unread count from ImRefreshLiveData, or 0
            // before it holds a value.
            int unread = 0;
            if (ImRefreshLiveData.getInstance().getValue() != null)
                unread = ImRefreshLiveData.getInstance().getValue().getImUnReadCountAll();
            // App enters background
            // 回到后台
            V2TIMManager.getOfflinePushManager().doBackground(unread, new V2TIMCallback() {
                @Override
                public void onError(int errorCode, String errorMsg) {
                }

                @Override
                public void onSuccess() {
                    Logs.debug("doBackground success");
                }
            });
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // Drops Glide's in-memory image cache when the system runs low on memory.
        com.bumptech.glide.Glide.get(this).clearMemory();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // When the UI is hidden the whole memory cache is cleared; every level is then also passed
        // to Glide's trimMemory.
        if (level == TRIM_MEMORY_UI_HIDDEN) {
            com.bumptech.glide.Glide.get(this).clearMemory();
        }
        // 释放内存操作
        com.bumptech.glide.Glide.get(this).trimMemory(level);
    }
}
