/*
 * Hosts the five-tab home screen and runs the app-update check. initData builds a tab indicator
 * and a ViewPager2 holding five fragments. Each tab click switches the page without animation and
 * sets the status-bar font. initView observes the unread count and the version info from the view
 * model, then requests the version info, so checkAppUpdate runs each time a result is posted.
 * checkAppUpdate either configures the shared DownloadManager singleton and starts a download, or
 * deletes a cached APK older than the installed app. The static tabs list is shared state:
 * updateUnReadCount changes its third entry and refreshes the navigator.
 */
package com.cyletor.rkkj.core.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import app.util.CommonUtils;

import com.azhon.appupdate.service.DownloadService;
import com.cyletor.rkkj.adapter.ViewPager2FragmentAdapter;
import com.cyletor.rkkj.base.BaseActivity;
import com.cyletor.rkkj.bean.HomeTabBean;
import com.cyletor.rkkj.bean.UnReadCount;
import com.cyletor.rkkj.bean.VersionInfo;
import com.cyletor.rkkj.core.vm.HomeViewModel;
import com.cyletor.rkkj.databinding.ActivityMainBinding;
import com.cyletor.rkkj.utils.ImRefreshLiveData;
import com.tencent.mmkv.MMKV;

import app.context.AppSettings;
import app.ui.indicator.HomeTabAdapter;

import app.util.StringUtils;
import com.cyletor.rkkj.R;
import com.azhon.appupdate.config.UpdateConfiguration;
import com.azhon.appupdate.dialog.UpdateDialog;
import com.azhon.appupdate.manager.DownloadManager;
import com.azhon.appupdate.utils.Constant;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class HomeActivity extends BaseActivity<HomeViewModel, ActivityMainBinding> {

    /**
     * Static, so titles and unread counts outlive any one activity instance. Its order must match
     * the fragments added in initData, with index 2 being the tab that carries the unread badge.
     */
    public static List<HomeTabBean> tabs;
    public CommonNavigator navigator;
    public FragmentContainerHelper indicatorHelper;

    static {
        tabs = new ArrayList<>(5);
        tabs.add(new HomeTabBean("首页"));
        tabs.add(new HomeTabBean("农户"));
        tabs.add(new HomeTabBean("动态"));
        tabs.add(new HomeTabBean("发现"));
        tabs.add(new HomeTabBean("我的"));
    }

    @Override
    public boolean useDarkStatusFont() {
        return false;
    }

    /**
     * Example: a reported versionCode of 20 takes the download branch, while 19 or lower takes the
     * cache-cleanup branch; both paths then record lastVersionCode.
     */
    public static void checkAppUpdate(VersionInfo versionInfo) {
        // Built the same way as apkName below, so versionCode 20 gives farmAssist20.apk in the
        // external cache directory; only the cleanup branch reads this path.
        String filePath = AppSettings.getAppContext().getExternalCacheDir().getPath() + File.separator + "farmAssist" + versionInfo.getVersionCode() + ".apk";

        int currentVersionCode = versionInfo.getVersionCode();
        boolean needUpdate = true;

        // 19 is the version code of this build
        if (19 < currentVersionCode) {
            // Set up the update manager, validate its settings, then download or prompt
            DownloadManager.context = AppSettings.getAppContext();
            // Double-checked lazy creation of the shared instance under the class lock, so
            // concurrent callers end up with one manager.
            if (DownloadManager.instance == null) {
                synchronized (DownloadManager.class) {
                    if (DownloadManager.instance == null) {
                        DownloadManager.instance = new DownloadManager();
                    }
                }
            }
            DownloadManager manager = DownloadManager.instance;
            manager.apkName = StringUtils.newBuilder("farmAssist").append(versionInfo.getVersionCode()).append(".apk").toString();
            UpdateConfiguration config = new UpdateConfiguration();
            config.showNotification = true;
            config.jumpInstallPage = true;
            config.forcedUpgrade = false;
            manager.configuration = config;
            manager.apkUrl = versionInfo.getDownloadUrl();
            manager.apkMd5 = versionInfo.getMd5();
            manager.smallIcon = R.mipmap.notify_small_icon;
            // Fields are checked in order and the first failure logs and leaves valid false, so
            // nothing is downloaded with an empty URL or a name not ending in .apk.
            boolean valid;
            if (TextUtils.isEmpty(manager.apkUrl)) {
                Log.e("AppUpdate.DownloadManager", "apkUrl can not be empty!");
                valid = false;
            } else if (TextUtils.isEmpty(manager.apkName)) {
                Log.e("AppUpdate.DownloadManager", "apkName can not be empty!");
                valid = false;
            } else if (!manager.apkName.endsWith(".apk")) {
                Log.e("AppUpdate.DownloadManager", "apkName must endsWith .apk!");
                valid = false;
            } else {
                // Downloads go to the external cache directory, the same place filePath points to,
                // so a later cleanup can find the file.
                manager.downloadPath = DownloadManager.context.getExternalCacheDir().getPath();
                if (manager.smallIcon != -1) {
                    Constant.AUTHORITIES = DownloadManager.context.getString(R.string.authorities);
                    if (manager.configuration == null) {
                        manager.configuration = new UpdateConfiguration();
                    }
                    valid = true;
                } else {
                    Log.e("AppUpdate.DownloadManager", "smallIcon can not be empty!");
                    valid = false;
                }
            }
            if (valid) {
                // apkVersionCode is never assigned in this method, so it keeps whatever the shared
                // instance already holds; only a value other than Integer.MIN_VALUE switches from
                // a direct download to comparing with the installed version.
                if (manager.apkVersionCode != Integer.MIN_VALUE) {
                    if (TextUtils.isEmpty(manager.apkDescription)) {
                        Log.e("AppUpdate.DownloadManager", "apkDescription can not be empty!");
                    }
                    needUpdate = false;
                }
                if (needUpdate) {
                    // Reached while needUpdate is still true: the download service starts at once,
                    // with no dialog.
                    DownloadManager.context.startService(new Intent(DownloadManager.context, DownloadService.class));
                } else if (manager.apkVersionCode > CommonUtils.getVersionCode(DownloadManager.context)) {
                    (manager.dialog = new UpdateDialog(DownloadManager.context)).show();
                } else {
                    if (manager.showNewerToast) {
                        Toast.makeText(DownloadManager.context, R.string.latest_version, 0).show();
                    }
                    Log.e("AppUpdate.DownloadManager", "当前已是最新版本");
                }
            }
        } else {
            Context context = AppSettings.getAppContext();
            int versionCode = CommonUtils.getVersionCode(context);
            try {
                File file = new File(filePath);
                // getPackageArchiveInfo reads the cached APK's own version code. The file is
                // deleted only when the installed version is strictly newer, so an APK for the
                // same or a later version is kept; any exception, including an unreadable archive,
                // is caught and printed.
                if (file.exists() && versionCode > context.getPackageManager().getPackageArchiveInfo(filePath, 1).versionCode) {
                    file.delete();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Runs on both branches and skips the write when 19 is already stored.
        if (19 != MMKV.defaultMMKV().decodeInt("lastVersionCode")) {
            MMKV.defaultMMKV().encode("lastVersionCode", 19);
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        indicatorHelper = new FragmentContainerHelper();
        navigator = new CommonNavigator(this);

        navigator.setSkimOver(true);
        // Moves the indicator and the page to the same index without animation, then requests dark
        // status-bar text when viewModel.isValidType(index) is true.
        HomeTabAdapter tabAdapter = new HomeTabAdapter(HomeActivity.tabs, index -> {
            indicatorHelper.handlePageSelected(index, false);
            binding.contentHome.setCurrentItem(index, false);

            setStatusBarDarkFont(viewModel.isValidType(index));
        });

        navigator.setAdapter(tabAdapter);

        binding.navigationHome.setNavigator(navigator);
        // Attaching lets indicatorHelper.handlePageSelected drive the indicator's selection state
        // from the click handler above.
        indicatorHelper.attachMagicIndicator(binding.navigationHome);

        ViewPager2FragmentAdapter adapter = new ViewPager2FragmentAdapter(getSupportFragmentManager(), getLifecycle());

        adapter.fragments.add(new HomeFragment());
        adapter.fragments.add(new FarmerFragment());
        adapter.fragments.add(new TrendFragment());
        adapter.fragments.add(new FindFragment());
        adapter.fragments.add(new SettingFragment());

        // A limit of 5 keeps all five pages alive, so switching tabs does not recreate the
        // fragments.
        binding.contentHome.setOffscreenPageLimit(5);
        binding.contentHome.setAdapter(adapter);
        // Swiping is disabled, so pages change only through tab clicks.
        binding.contentHome.setUserInputEnabled(false);
    }

    @Override
    public void initView() {
        viewModel.getUnReadCount().observe(this, this::updateUnReadCount);
        CommonUtils.execute(() -> {
            ImRefreshLiveData.getInstance().loadConversations();
        });
        // Each VersionInfo posted here goes straight to checkAppUpdate. The request is issued on
        // the following line.
        viewModel.model.getMyVersionInfo().observe(this, HomeActivity::checkAppUpdate);
        viewModel.model.getVersionInfo();
    }

    public void updateUnReadCount(UnReadCount count) {
        // navigator is created in initData; counts that arrive before then are dropped.
        if (null != navigator) {
            HomeTabBean tab = HomeActivity.tabs.get(2);
            // The badge shows the sum of three counters: 2 system pushes, 3 IM messages and 1 bind
            // gives 6.
            tab.setUnReadCount(count.getSYS_PUSH() + count.getIM_COUNT() + count.getBIND_COUNT());
            navigator.getAdapter().notifyDataSetChanged();
        }
    }
}
