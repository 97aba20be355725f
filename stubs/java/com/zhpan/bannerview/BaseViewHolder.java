/*
 * Stand-in for BannerViewPager 3.1.x (com.zhpan.bannerview.BaseViewHolder, com.github.zhpanvip:BannerViewPager),
 * which no registry serves. Only the members this app calls: a RecyclerView.ViewHolder for one banner
 * page, with a cached view lookup; subclasses fill the page in bindData.
 */
package com.zhpan.bannerview;

import android.util.SparseArray;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {

    private final SparseArray<View> mViews = new SparseArray<>();

    public BaseViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    /**
     * @param position the page's position in the data (loop copies not counted)
     * @param pageSize the number of data items
     */
    public abstract void bindData(T data, int position, int pageSize);

    @SuppressWarnings("unchecked")
    protected <V extends View> V findView(@IdRes int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        return (V) view;
    }
}
