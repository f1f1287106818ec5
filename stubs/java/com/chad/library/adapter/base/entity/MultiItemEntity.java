// Stand-in for BaseRecyclerViewAdapterHelper 2.x (not served): written from the app's calls
// (TabFindAdapter's items tell BaseMultiItemQuickAdapter their view type).
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
