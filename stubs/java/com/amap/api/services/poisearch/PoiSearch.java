/*
 * Stand-in for AMap search SDK (com.amap.api:search; see core.SearchClient): place search over the REST
 * service, by keyword in a city (v3/place/text; the city, an adcode, citycode or name, ranks its places
 * first) or, with a bound, around a point (v3/place/around, nearest first, with distances). The
 * listener is called on the main thread, as the SDK does.
 */
package com.amap.api.services.poisearch;

import android.content.Context;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.SearchClient;

import java.util.Map;

public class PoiSearch {

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int code);

        /**
         * Never called by this stub, which has no search by place id.
         */
        void onPoiItemSearched(PoiItem item, int code);
    }

    /** Keyword, category and city; pages count from 1. */
    public static class Query {
        private final String query, category, city;
        private int pageSize = 20;
        private int pageNum = 1;

        public Query(String query, String category, String city) {
            this.query = query;
            this.category = category;
            this.city = city;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }
    }

    /** A circle: centre and radius in metres. */
    public static class SearchBound {
        private final LatLonPoint center;
        private final int radius;

        public SearchBound(LatLonPoint center, int radiusInMeters) {
            this.center = center;
            this.radius = radiusInMeters;
        }
    }

    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    /**
     * The context is unused here; the SDK reads its API key from the app's manifest through it.
     */
    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        Map<String, String> params = SearchClient.params("keywords", query.query, "types", query.category, "city", query.city,
                "offset", String.valueOf(query.pageSize), "page", String.valueOf(query.pageNum), "extensions", "all");
        if (bound != null) {
            params.put("location", SearchClient.location(bound.center));
            params.put("radius", String.valueOf(bound.radius));
        }
        SearchClient.async(bound != null ? "v3/place/around" : "v3/place/text", params,
                answer -> new PoiResult(SearchClient.pois(answer, "pois")),
                (result, code) -> {
                    if (listener != null) listener.onPoiSearched(result, code);
                });
    }
}
