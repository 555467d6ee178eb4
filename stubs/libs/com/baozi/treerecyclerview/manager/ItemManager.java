// Stand-in for TreeRecyclerView (not served here): edits the adapter's flat list of rows (a group
// row is followed by its children).
package com.baozi.treerecyclerview.manager;

import com.baozi.treerecyclerview.adpater.TreeRecyclerAdapter;
import com.baozi.treerecyclerview.item.TreeItem;
import com.baozi.treerecyclerview.item.TreeItemGroup;

import java.util.ArrayList;
import java.util.List;

public class ItemManager {
    private final TreeRecyclerAdapter adapter;

    public ItemManager(TreeRecyclerAdapter adapter) {
        this.adapter = adapter;
    }

    public TreeRecyclerAdapter getAdapter() {
        return adapter;
    }

    private List<TreeItem> flatten(List<? extends TreeItem> items) {
        List<TreeItem> rows = new ArrayList<>();
        if (items == null) return rows;
        for (TreeItem item : items) {
            item.setItemManager(this);
            rows.add(item);
            if (item instanceof TreeItemGroup) rows.addAll(flatten(((TreeItemGroup<?>) item).getChild()));
        }
        return rows;
    }

    public void replaceAllItem(List<? extends TreeItem> items) {
        adapter.getData().clear();
        adapter.getData().addAll(flatten(items));
        notifyDataChanged();
    }

    public void addItems(int position, List<? extends TreeItem> items) {
        adapter.getData().addAll(position, flatten(items));
    }

    public void removeItem(TreeItem item) {
        adapter.getData().removeAll(flatten(java.util.Collections.singletonList(item)));
    }

    public int getItemPosition(TreeItem item) {
        return adapter.getData().indexOf(item);
    }

    public void notifyDataChanged() {
        adapter.notifyDataSetChanged();
    }
}
