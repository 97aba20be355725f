/*
 * Lists nearby AMap POIs, each with its title and a line joining the formatted distance and the
 * POI snippet.
 */
package com.cyletor.rkkj.adapter;

import androidx.annotation.NonNull;

import app.util.CommonUtils;

import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyletor.rkkj.R;

import java.util.Locale;

public class SeleLocationAdapter extends BaseQuickAdapter {
    public SeleLocationAdapter() {
        super(R.layout.layout_select_location_item);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, Object item) {
        PoiItem poiItem = (PoiItem) item;

        // The detail line reads "<formatted distance> | <snippet>"; formatDistance turns the POI's
        // raw distance into display text.
        helper.setText(R.id.distance, String.format(Locale.getDefault(), "%s | %s", CommonUtils.formatDistance(poiItem.getDistance()), poiItem.getSnippet()))
                .setText(R.id.name, poiItem.getTitle());
    }
}
