/*
 * Turns one AMap location fix into a reverse-geocode result for an RxJava Observable. subscribe
 * passes the fix's latitude and longitude to CommonUtils.reverseGeocode and relays the answer
 * through the emitter. Result code 1000 emits the result. Any other code marks the shared
 * LocationTracker as failed, errors the stream and reports the code to Bugly. onComplete is never
 * called, so the stream ends only by error or disposal.
 */
package app.common;

import app.util.CommonUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.tencent.bugly.crashreport.CrashReport;

import app.log.Logs;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class GeocodeSubscriber implements ObservableOnSubscribe<RegeocodeResult> {
    public final LocationTracker tracker;
    public final AMapLocation location;

    public GeocodeSubscriber(LocationTracker tracker, AMapLocation location) {
        this.tracker = tracker;
        this.location = location;
    }

    @Override
    public void subscribe(ObservableEmitter<RegeocodeResult> emitter) throws Exception {
        Logs.debug("开始定位----转换");
        CommonUtils.reverseGeocode(location.getLatitude(), location.getLongitude(), new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
                // Only code 1000 counts as success. Every other code takes the failure branch.
                if (i == 1000) {
                    emitter.onNext(regeocodeResult);
                } else {
                    // The state is set before onError, so the tracker already reads failed when
                    // the error reaches downstream.
                    tracker.state = LocationTracker.STATE_FAIL;
                    emitter.onError(new Exception("转化失败"));
                    CrashReport.postCatchedException(new Exception("GeocodeSearch Error,code: " + i));
                }
            }

            // Forward geocoding is not used here; the listener interface requires this method.
            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
            }
        });
    }
}
