// Stand-in for TreeRecyclerView (not served here): a RecyclerView adapter over the tree's rows.
// Each row inflates its getLayoutId(), binds itself, gets its clicks, and sets its offsets and
// (in a grid) its span size.
package com.baozi.treerecyclerview.adpater;

import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baozi.treerecyclerview.base.ViewHolder;
import com.baozi.treerecyclerview.item.TreeItem;
import com.baozi.treerecyclerview.manager.ItemManager;

import java.util.ArrayList;
import java.util.List;

public class TreeRecyclerAdapter extends RecyclerView.Adapter<ViewHolder> {
    private final List<TreeItem> data = new ArrayList<>();
    private final ItemManager itemManager = new ItemManager(this);

    /**
     * The type argument is ignored in this stub, which always flattens every group's children into
     * the list, whereas the TreeRecyclerView library uses the type to decide which child rows are
     * shown.
     */
    public TreeRecyclerAdapter(TreeRecyclerType type) {
    }

    public List<TreeItem> getData() {
        return data;
    }

    public ItemManager getItemManager() {
        return itemManager;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        return data.get(position).getLayoutId();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TreeItem item = data.get(position);
        item.onBindViewHolder(holder);
        holder.itemView.setOnClickListener(v -> item.onClick(holder));
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                                       @NonNull RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                if (position < 0 || position >= data.size()) return;
                data.get(position).getItemOffsets(outRect,
                        (RecyclerView.LayoutParams) view.getLayoutParams(), position);
            }
        });
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) recyclerView.getLayoutManager();
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return data.get(position).getSpanSize(grid.getSpanCount());
                }
            });
        }
    }
}
