// Stand-in for TreeRecyclerView (not served here): a row with child rows, built from its data by
// initChild when the data is set.
package com.baozi.treerecyclerview.item;

import java.util.ArrayList;
import java.util.List;

public abstract class TreeItemGroup<D> extends TreeItem<D> {
    private List<TreeItem> child = new ArrayList<>();

    @Override
    public void setData(D data) {
        super.setData(data);
        List<TreeItem> items = initChild(data);
        child = items == null ? new ArrayList<>() : items;
        for (TreeItem item : child) item.setParentItem(this);
    }

    protected List<TreeItem> initChild(D data) {
        return null;
    }

    public List<TreeItem> getChild() {
        return child;
    }
}
