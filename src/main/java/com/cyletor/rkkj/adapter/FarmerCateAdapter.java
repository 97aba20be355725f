/*
 * Lists customer categories, each with a member count and a short preview of member names. Members
 * are looked up by category code in customersByCode, which the host fills. Rows are swipe-menu
 * layouts whose delete and content areas are registered as child clicks.
 */
package com.cyletor.rkkj.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyletor.rkkj.bean.CodeValue;
import com.cyletor.rkkj.bean.CustomerInfo;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.cyletor.rkkj.R;

import app.common.TextHelper;

import java.util.List;
import java.util.Map;

/**
 * 农民类别 适配器
 */
public class FarmerCateAdapter extends BaseQuickAdapter<CodeValue, BaseViewHolder> {
    /**
     * Applied to every row's swipe layout on bind, so a change shows on rows as they are bound
     * again.
     */
    public boolean swipeEnabled = false;
    /**
     * Maps a category code to its customers. While it is null, convert sets nothing on the row.
     */
    public Map<String, List<CustomerInfo>> customersByCode;

    public FarmerCateAdapter(boolean swipeEnabled) {
        super(R.layout.farmer_cate_item);
        this.swipeEnabled = swipeEnabled;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, CodeValue item) {
        if (customersByCode!=null){
            ((SwipeMenuLayout)helper.getView(R.id.swipe)).setSwipeEnable(swipeEnabled);
            List<CustomerInfo> customerInfos = customersByCode.get(item.getCode());
            helper.addOnClickListener(R.id.delete)
                    .addOnClickListener(R.id.content);

            if (customersByCode!=null&&customerInfos != null && !customerInfos.isEmpty()) {
                // Appends each name followed by "、", then drops the final separator before
                // ellipsizing to 14. For example, names A and B give "A、B".
                StringBuilder sb = new StringBuilder("");
                for (int i = 0; i < customerInfos.size(); i++) {
                    CustomerInfo customerInfo = customerInfos.get(i);
                    sb.append(customerInfo.getVisibleName()).append("、");
                }
                helper.setText(R.id.title, String.format("%s(%s人)", item.getmValue(), customerInfos.size()))
                        .setText(R.id.text, TextHelper.ellipsize(sb.substring(0, sb.length() - 1),14));
            } else {
                // A category with no entry or an empty list shows a count of 0 and an empty
                // preview.
                helper.setText(R.id.title, String.format("%s(%s人)", item.getmValue(),0 ))
                        .setText(R.id.text, "");
            }
        }
    }
}
