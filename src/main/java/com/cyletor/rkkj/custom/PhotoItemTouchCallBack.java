/*
 * Drag-to-reorder behavior for a RecyclerView backed by CollectionAdapter. A picked-up item grows
 * by 0.1 in each axis in onSelectedChanged, and clearView shrinks it by the same amount when
 * released. While it is dragged, onMove reorders the adapter's list step by step and reports the
 * move. Slot 0 is kept out of every reorder, and swipes are never enabled.
 */
package com.cyletor.rkkj.custom;

import android.graphics.Canvas;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.cyletor.rkkj.adapter.CollectionAdapter;

import java.util.Collections;

public class PhotoItemTouchCallBack extends ItemTouchHelper.Callback {
    public CollectionAdapter adapter;

    public PhotoItemTouchCallBack(CollectionAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // Undoes the +0.1 scale from onSelectedChanged, so the item returns to its resting size;
        // the full notify then rebinds every row against the reordered list.
        viewHolder.itemView.animate().scaleXBy(-0.1f).scaleYBy(-0.1f).setDuration(50);
        adapter.notifyDataSetChanged();
    }

    /**
     * 该方法用于设置是否可以拖拽，以及在何种情况下可以拖拽
     */
    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        //设置ItemTouch事件的拖拽标记为上下左右四个方向
        return ItemTouchHelper.Callback.makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN
                | ItemTouchHelper.RIGHT | ItemTouchHelper.LEFT, 0);
    }

    /**
     * 当拖拽状态改变的时候就会回调这个方法
     */
    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // Idle is also reported when the drag ends, so only a real pick-up enlarges the item.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            //如果状态不是默认，就将拖拽的item放大
            viewHolder.itemView.animate().scaleXBy(0.1f).scaleYBy(0.1f).setDuration(50);
        }
        super.onSelectedChanged(viewHolder, actionState);

    }

    @Override
    public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }

    /**
     * Pushes the dragged item one slot at a time instead of swapping its two ends, so the items in
     * between keep their order. Moving from 1 to 3 swaps (1,2) and then (2,3), leaving the old
     * items 2 and 3 at 1 and 2. A move that involves slot 0 returns before the data is touched.
     */
    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        //第一个位置不参与交换
        if (viewHolder.getAdapterPosition() == 0 || target.getAdapterPosition() == 0)
            return true;
        int fromPos = viewHolder.getAdapterPosition();//得到拖动ViewHolder的position
        int toPos = target.getAdapterPosition();//得到目标ViewHolder的position
        int i;
        if (fromPos < toPos) {
            for (i = fromPos; i < toPos; i++)
                Collections.swap(adapter.getData(), i, i + 1);
        } else {
            for (i = fromPos; i > toPos; i--)
                Collections.swap(adapter.getData(), i, i - 1);
        }

        adapter.notifyItemMoved(fromPos, toPos);
        return true;
    }

    /**
     * Swipe flags are 0 in getMovementFlags, so no swipe starts and this stays empty.
     */
    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int i) {

    }

    //不支持长按拖动
    @Override
    public boolean isLongPressDragEnabled() {
        // With long press off, a drag starts only when ItemTouchHelper.startDrag is called for a
        // holder.
        return false;
    }
}
