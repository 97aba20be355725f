/*
 * Stand-in for AMap search SDK (com.amap.api:search; see core.SearchClient): the address the REST
 * service gave a point (its "regeocode": formatted_address, addressComponent, pois). Parts the
 * service leaves empty (a point outside its areas) are "".
 */
package com.amap.api.services.geocoder;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.SearchClient;
import com.google.gson.JsonObject;

import java.util.List;

/**
 * Only these parts; the SDK's address also gives the township, street number, roads and
 * neighbourhood.
 */
public class RegeocodeAddress {
    private final String formatAddress, province, city, district, adCode;
    private final List<PoiItem> pois;

    RegeocodeAddress(JsonObject regeocode) {
        JsonObject parts = regeocode == null ? null : regeocode.getAsJsonObject("addressComponent");
        formatAddress = SearchClient.str(regeocode, "formatted_address");
        province = SearchClient.str(parts, "province");
        city = SearchClient.str(parts, "city");
        district = SearchClient.str(parts, "district");
        adCode = SearchClient.str(parts, "adcode");
        pois = SearchClient.pois(regeocode, "pois");
    }

    public String getFormatAddress() {
        return formatAddress;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getAdCode() {
        return adCode;
    }

    public List<PoiItem> getPois() {
        return pois;
    }
}
