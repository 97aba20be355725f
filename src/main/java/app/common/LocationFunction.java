/*
 * Map step for a location stream. It saves the fix's altitude, latitude and longitude to default
 * MMKV. It then returns an Observable that reverse-geocodes the same fix via GeocodeSubscriber on
 * the io scheduler.
 */
package app.common;

import com.amap.api.location.AMapLocation;
import com.tencent.mmkv.MMKV;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class LocationFunction implements Function {

    public final LocationTracker tracker;

    public LocationFunction(LocationTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public Object apply(Object o) throws Exception {
        AMapLocation amapLocation = (AMapLocation) o;
        double LastLocationAltitude = amapLocation.getAltitude();
        MMKV.defaultMMKV().encode("LastLocationAltitude", LastLocationAltitude);

        double LastLocationLatitude = amapLocation.getLatitude();
        MMKV.defaultMMKV().encode("LastLocationLatitude", LastLocationLatitude);

        double LastLocationLongitude = amapLocation.getLongitude();
        MMKV.defaultMMKV().encode("LastLocationLongitude", LastLocationLongitude);
        // retry(1) resubscribes one time, so the geocode runs at most twice before its error
        // passes downstream.
        return Observable.create(new GeocodeSubscriber(this.tracker, amapLocation)).retry(1L).subscribeOn(Schedulers.io());
    }

}
