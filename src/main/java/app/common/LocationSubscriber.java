/*
 * Produces one AMap location fix for an Observable. When neither the GPS nor the network provider
 * is on, it instead shows a dialog asking the user to turn location on. Disposing the stream stops
 * and destroys the client through the emitter's cancellable. Opening settings launches the system
 * location screen through a headless RouterFragment under a random request code. When that screen
 * returns, the tracker's current pipeline is disposed and startLocation runs again. Cancelling the
 * dialog, or any location error, errors the stream and sets the shared tracker to STATE_FAIL.
 */
package app.common;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Build;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.cyletor.rkkj.R;
import com.cyletor.rkkj.activityResult.RouterFragment;
import com.tencent.bugly.crashreport.CrashReport;

import app.log.Logs;
import app.context.AppSettings;
import app.activityresult.ActivityResultListener;
import app.util.AnimUtils;
import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.lang.ref.WeakReference;

public class LocationSubscriber implements ObservableOnSubscribe<AMapLocation> {
    public final LocationTracker tracker;
    /**
     * Raw reference expected to hold a FragmentActivity, which is cast at each use. It may already
     * be cleared by then, so every use checks get() first.
     */
    public final WeakReference activityRef;

    public LocationSubscriber(LocationTracker tracker, WeakReference activityRef) {
        this.tracker = tracker;
        this.activityRef = activityRef;
    }

    /**
     * Does nothing once the activity is gone. Otherwise it reuses the RouterFragment tagged
     * "ActivityLauncher", or adds one if none is attached.
     */
    public void openLocationSettings(WeakReference activityRef, View v) {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);

        if (activityRef.get() != null) {
            FragmentActivity activity = (FragmentActivity) activityRef.get();
            RouterFragment routerFragment = (RouterFragment) activity.getSupportFragmentManager().findFragmentByTag("ActivityLauncher");
            if (routerFragment == null) {
                routerFragment = new RouterFragment();
                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.add(routerFragment, "ActivityLauncher");
                transaction.commitAllowingStateLoss();
                // Runs the add at once so the fragment is attached before startActivityForResult
                // is called on it; a detached fragment cannot start an activity.
                fragmentManager.executePendingTransactions();
            }

            // The result code and data are ignored. Whatever the user did in settings, returning
            // disposes the pending pipeline and restarts location, and the restart checks the
            // providers again.
            ActivityResultListener listener = (resultCode, data) -> {
                if (activityRef.get() != null) {
                    tracker.disposable.dispose();
                    tracker.startLocation((FragmentActivity) activityRef.get());
                }
            };
            // 随机选取未被占用的请求码，最多尝试10次
            int requestCode;
            // nextInt(65535) yields 0..65534. After the tenth draw the loop stops even if the code
            // is taken, and put then replaces the listener already stored under that code.
            int count = 0;
            do {
                requestCode = routerFragment.random.nextInt(65535);
            } while (routerFragment.resultCallbacks.indexOfKey(requestCode) >= 0 && ++count < 10);
            routerFragment.resultCallbacks.put(requestCode, listener);
            routerFragment.startActivityForResult(intent, requestCode);

        }
    }

    @Override
    public void subscribe(ObservableEmitter<AMapLocation> emitter) throws Exception {
        // Provider state is read on every subscription, so a restart after settings sees the new
        // setting.
        LocationManager locationManager = (LocationManager) AppSettings.getAppContext().getSystemService(Context.LOCATION_SERVICE);
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        if (gps || network) {
            Logs.debug("开始定位");
            AMapLocationClient aMapLocationClient = new AMapLocationClient(AppSettings.getAppContext());
            // Registered before the client starts, so disposal at any later point stops and
            // destroys this client.
            emitter.setCancellable(() -> {
                aMapLocationClient.stopLocation();
                aMapLocationClient.onDestroy();
            });
            aMapLocationClient.setLocationListener(location -> {
                // A null location is ignored, and the emitter stays open.
                if (location != null) {
                    // Error code 0 is the only success. Other codes error the stream and send the
                    // code and its info to Bugly.
                    if (location.getErrorCode() == 0) {
                        emitter.onNext(location);
                    } else {
                        emitter.onError(new RuntimeException("定位失败"));
                        tracker.state = LocationTracker.STATE_FAIL;
                        CrashReport.postCatchedException(new Exception("Location Error, ErrCode:"
                                + location.getErrorCode() + ", errInfo:"
                                + location.getErrorInfo()));
                    }
                }
            });
            AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
            //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //获取一次定位结果
            mLocationOption.setOnceLocation(true);

            //获取最近精度最高的一次定位结果
            mLocationOption.setOnceLocationLatest(true);
            aMapLocationClient.setLocationOption(mLocationOption);
            aMapLocationClient.stopLocation();
            aMapLocationClient.startLocation();
        } else {
            Context context = AppSettings.getAppContext();
            QuickPopupConfig secondBean = new QuickPopupConfig();
            secondBean.gravity(Gravity.CENTER);           //居中显示
            secondBean.dismissOnOutSideTouch(false);                   //弹出面板的属性集合
            secondBean.withClick(R.id.tv_go_open, v -> openLocationSettings(activityRef, v), true);
            // Tapping cancel is the only way this branch ends the stream on its own. Choosing
            // settings leaves the emitter open until the restart disposes it.
            secondBean.withClick(R.id.tv_cancel, v -> {
                emitter.onError(new RuntimeException("定位失败"));
                tracker.state = LocationTracker.STATE_FAIL;
                CrashReport.postCatchedException(new Exception("Location Error, 手动拒绝打开GPS"));
            }, true);
            // The builder's default config (scale show and dismiss animations, fade on every API
            // level but 23) holds the layout id, which config() copies onto secondBean.
            QuickPopupBuilder.with(context)
                    .contentView(R.layout.dialog_location)          //弹出层的视图的Id
                    .config(secondBean)
                    .show();
        }
    }
}
