/*
 * Node id, parent id and label that a flat row supplies to a tree.
 */
package com.vincent.abcl.library_core.entity;

public interface ITreeListItem {
    String getNodeId();
    String getParentNodeId();
    String getText();
}
