/*
 * Stand-in for AMap search SDK (com.amap.api:search; see core.SearchClient): the answer type of a
 * forward geocode, which the app's listeners name but never ask for.
 */
package com.amap.api.services.geocoder;

/**
 * Empty in this stub; the SDK's class carries the geocoded addresses.
 */
public class GeocodeResult {
}
