/*
 * Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library.adapter.base.entity.AbstractExpandableItem),
 * which no registry serves. The app only extends it (CropList) and overrides getLevel(); the
 * expand/sub-item members of the real class are not called and are left out.
 */
package com.chad.library.adapter.base.entity;

public abstract class AbstractExpandableItem<T> {

    /**
     * Depth of the row; 0 is the top level.
     */
    public abstract int getLevel();
}
