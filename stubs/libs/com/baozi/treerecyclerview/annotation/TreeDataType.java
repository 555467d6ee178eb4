// Stand-in for TreeRecyclerView (not served here): names the TreeItem class that shows a data class,
// for ItemHelperFactory.createItems without an item class.
package com.baozi.treerecyclerview.annotation;

import com.baozi.treerecyclerview.item.TreeItem;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface TreeDataType {
    Class<? extends TreeItem> iClass();
}
