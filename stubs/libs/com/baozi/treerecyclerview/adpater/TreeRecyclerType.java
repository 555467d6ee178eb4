// Stand-in for TreeRecyclerView (not served here): how the tree is shown; SHOW_ALL lists every
// row with its children expanded.
package com.baozi.treerecyclerview.adpater;

public enum TreeRecyclerType {
    SHOW_ALL
}
