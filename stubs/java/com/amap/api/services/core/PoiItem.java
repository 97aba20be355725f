/*
 * Stand-in for AMap search SDK (com.amap.api:search; see SearchClient): one place of interest as the
 * REST service describes it. The distance (metres from the search's centre) is -1 when the search had
 * no centre, as the SDK gives it.
 */
package com.amap.api.services.core;

import com.google.gson.JsonObject;

public class PoiItem {
    private final String title, snippet, provinceName, cityName, adName, adCode;
    private final LatLonPoint latLonPoint;
    private final int distance;

    PoiItem(JsonObject poi) {
        title = SearchClient.str(poi, "name");
        snippet = SearchClient.str(poi, "address");
        provinceName = SearchClient.str(poi, "pname");
        cityName = SearchClient.str(poi, "cityname");
        adName = SearchClient.str(poi, "adname");
        adCode = SearchClient.str(poi, "adcode");
        latLonPoint = SearchClient.point(SearchClient.str(poi, "location"));
        String d = SearchClient.str(poi, "distance");
        distance = d.isEmpty() ? -1 : (int) Math.round(Double.parseDouble(d));
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public String getAdName() {
        return adName;
    }

    public String getAdCode() {
        return adCode;
    }

    public LatLonPoint getLatLonPoint() {
        return latLonPoint;
    }

    public int getDistance() {
        return distance;
    }
}
