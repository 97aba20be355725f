/*
 * Receives the reverse-geocoding result for a location fix and logs the resolved address. It
 * stores adcode, province, formatted address, city and district in default MMKV under LastLocation
 * keys, then marks the LocationTracker as located by setting state to 1 and posting it. On error
 * it posts the unchanged state, so observers still get a value.
 */
package app.common;

import com.amap.api.services.geocoder.RegeocodeResult;
import com.tencent.mmkv.MMKV;

import app.log.Logs;
import io.reactivex.observers.DisposableObserver;

public class GeocodeObserver extends DisposableObserver {

    public final LocationTracker tracker;

    public GeocodeObserver(LocationTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void onNext(Object geocodeResult) {
        RegeocodeResult regeocodeResult = (RegeocodeResult) geocodeResult;
        // Each emitted item must be a RegeocodeResult, or the cast throws; the first POI snippet
        // is appended only when the POI list is present and non-empty.
        Logs.debug(
                "定位编码成功：" + regeocodeResult.getRegeocodeAddress().getProvince() +
                        regeocodeResult.getRegeocodeAddress().getCity() +
                        regeocodeResult.getRegeocodeAddress().getDistrict() +
                        (regeocodeResult.getRegeocodeAddress().getPois() != null && !regeocodeResult.getRegeocodeAddress().getPois().isEmpty() ?
                                regeocodeResult.getRegeocodeAddress().getPois().get(0).getSnippet() : ""));
        String adCode = regeocodeResult.getRegeocodeAddress().getAdCode();
        MMKV.defaultMMKV().encode("LastLocationAdCode", adCode);

        String provinceCode = regeocodeResult.getRegeocodeAddress().getProvince();
        MMKV.defaultMMKV().encode("LastLocationProvince", provinceCode);

        String data_formatAddress = regeocodeResult.getRegeocodeAddress().getFormatAddress();
        MMKV.defaultMMKV().encode("LastLocationAddress", data_formatAddress);

        String data_city = regeocodeResult.getRegeocodeAddress().getCity();
        MMKV.defaultMMKV().encode("LastLocationCity", data_city);

        String data_district = regeocodeResult.getRegeocodeAddress().getDistrict();
        MMKV.defaultMMKV().encode("LastLocationDistrict", data_district);

        tracker.state = 1;
        // postValue can be called from any thread, unlike setValue.
        tracker.statusLiveData.postValue(tracker.state);
    }

    @Override
    public void onError(Throwable e) {
        // The state is reposted as it stands, so a value set by an earlier success stays at 1.
        tracker.statusLiveData.postValue(tracker.state);
    }

    @Override
    public void onComplete() {

    }

}
