/*
 * Stand-in for AMap search SDK (com.amap.api:search; see core.SearchClient): reverse geocoding over
 * the REST service's v3/geocode/regeo (the address of a point and the places within the query's
 * radius). The listener is called on the main thread, as the SDK does.
 */
package com.amap.api.services.geocoder;

import android.content.Context;

import com.amap.api.services.core.SearchClient;

public class GeocodeSearch {
    /** Coordinates already in AMap's system. */
    public static final String AMAP = "autonavi";
    public static final String GPS = "gps";

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int code);

        /**
         * Never called by this stub, which has only the reverse search.
         */
        void onGeocodeSearched(GeocodeResult result, int code);
    }

    private OnGeocodeSearchListener listener;

    /**
     * The context is unused here; the SDK reads its API key from the app's manifest through it.
     */
    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(RegeocodeQuery query) {
        SearchClient.async("v3/geocode/regeo",
                SearchClient.params("location", SearchClient.location(query.getPoint()),
                        "radius", String.valueOf(Math.round(query.getRadius())), "coordsys", query.getLatLonType(), "extensions", "all"),
                answer -> new RegeocodeResult(new RegeocodeAddress(answer.getAsJsonObject("regeocode"))),
                (result, code) -> {
                    if (listener != null) listener.onRegeocodeSearched(result, code);
                });
    }
}
