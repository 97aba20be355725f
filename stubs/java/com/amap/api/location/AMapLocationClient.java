/*
 * Stand-in for AMap location SDK (com.amap.api:location 5.1.0, removed from the build): device
 * location is a host service the JVM lacks. The position comes from the setting
 * -Damap.location=LAT,LNG[,ALT] (a System property), else from the platform's LocationManager
 * (last known GPS, network or passive fix, which Robolectric tests can set). Without a location
 * permission the result carries error 12, without any fix error 13, as the SDK reports them.
 * Results are delivered on the main thread: once, or every interval until stopLocation().
 */
package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    public static final String LOCATION_PROPERTY = "amap.location";

    private final Context context;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private Handler handler;
    private boolean started;

    private final Runnable locate = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            AMapLocation location = locateNow();
            if (option.onceLocation) {
                started = false;
            } else {
                handler.postDelayed(this, option.interval);
            }
            if (listener != null) {
                listener.onLocationChanged(location);
            }
        }
    };

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option != null ? option : new AMapLocationClientOption();
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        if (started) {
            return;
        }
        started = true;
        handler = new Handler(Looper.getMainLooper());
        // The first result is posted to the main looper at once, whereas the SDK delivers it only
        // after its own position lookup.
        handler.post(locate);
    }

    public void stopLocation() {
        started = false;
        if (handler != null) {
            handler.removeCallbacks(locate);
        }
    }

    /** Releases the client: it stops and no longer calls its listener. */
    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private AMapLocation locateNow() {
        if (!hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                && !hasPermission(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            AMapLocation failed = new AMapLocation("lbs");
            failed.setError(AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION, "缺少定位权限");
            return failed;
        }
        String setting = System.getProperty(LOCATION_PROPERTY);
        if (setting != null && !setting.trim().isEmpty()) {
            String[] parts = setting.split(",");
            try {
                AMapLocation location = new AMapLocation("lbs");
                location.setLatitude(Double.parseDouble(parts[0].trim()));
                location.setLongitude(Double.parseDouble(parts[1].trim()));
                if (parts.length > 2) {
                    location.setAltitude(Double.parseDouble(parts[2].trim()));
                }
                location.setTime(System.currentTimeMillis());
                return location;
            } catch (RuntimeException e) {
                AMapLocation failed = new AMapLocation("lbs");
                failed.setError(AMapLocation.ERROR_CODE_FAILURE_NOWIFIANDAP, "bad " + LOCATION_PROPERTY + ": " + setting);
                return failed;
            }
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager != null) {
            String[] providers = option.locationMode == AMapLocationClientOption.AMapLocationMode.Battery_Saving
                    ? new String[]{LocationManager.NETWORK_PROVIDER, LocationManager.PASSIVE_PROVIDER}
                    : option.locationMode == AMapLocationClientOption.AMapLocationMode.Device_Sensors
                    ? new String[]{LocationManager.GPS_PROVIDER}
                    : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER, LocationManager.PASSIVE_PROVIDER};
            for (String provider : providers) {
                try {
                    Location last = manager.getLastKnownLocation(provider);
                    if (last != null) {
                        // The platform fix is passed on unconverted, in WGS-84, unlike the SDK,
                        // which reports positions in mainland China in GCJ-02, so coordinates can
                        // be offset from the SDK's.
                        return new AMapLocation(last);
                    }
                } catch (SecurityException | IllegalArgumentException ignored) {
                    // this provider can't be read: try the next one
                }
            }
        }
        AMapLocation failed = new AMapLocation("lbs");
        failed.setError(AMapLocation.ERROR_CODE_FAILURE_NOWIFIANDAP, "定位失败");
        return failed;
    }

    private boolean hasPermission(String permission) {
        return context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid())
                == PackageManager.PERMISSION_GRANTED;
    }
}
