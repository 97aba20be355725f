/*
 * Renders a list of selectable locations, each with a name, an optional distance, and a radio
 * button that appears only on the checked entry.
 */
package com.cyletor.rkkj.adapter;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyletor.rkkj.R;
import com.cyletor.rkkj.bean.SelectLocationRigidBean;

public class SelectLocationRigidAdapter extends BaseQuickAdapter {
    public SelectLocationRigidAdapter() {
        super(R.layout.select_location_rigid_item);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, Object item) {

        SelectLocationRigidBean bean = (SelectLocationRigidBean) item;

        // Here setGone shows the distance only when it is non-null and non-empty; a null value
        // takes the false branch and hides the view.
        helper.setText(R.id.name, bean.getName())
                .setText(R.id.distance, bean.getDistance())
                .setGone(R.id.distance, bean.getDistance() == null ? false : !bean.getDistance().isEmpty());

        RadioButton button = helper.getView(R.id.radio);

        button.setChecked(bean.isCheck());

        // Unchecked rows use INVISIBLE rather than GONE, so the button still takes space and the
        // name and distance stay aligned across rows.
        button.setVisibility(bean.isCheck() ? View.VISIBLE : View.INVISIBLE);
    }
}
