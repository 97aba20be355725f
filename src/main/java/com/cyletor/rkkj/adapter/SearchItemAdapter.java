/*
 * Shows a plain list of strings, one per row, such as search terms.
 */
package com.cyletor.rkkj.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyletor.rkkj.R;

public class SearchItemAdapter extends BaseQuickAdapter {

    public SearchItemAdapter() {
        super(R.layout.search_item_layout);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, Object item) {
        // Each item must be a String; it is shown as is.
        helper.setText(R.id.name, (String) item);

    }
}
