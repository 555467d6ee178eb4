package com.cn.talrovo.chinafree.base

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.cn.talrovo.chinafree.ui.ChooseDictTreeDialog
import com.lxj.xpopup.XPopup
import com.vincent.abcl.library_core.entity.DictEntity
import com.vincent.abcl.library_core.entity.ITreeListItem

/**
 * 数据字典转换
 */


fun List<DictEntity>.chooseByBottomList(
    context: Context,
    title: String,
    result: (item: DictEntity) -> Unit
) {
    // Labels are taken in list order, so the clicked index maps straight back to the matching
    // DictEntity.
    val list = map {
        it.dict_value
    }
    XPopup.Builder(context)
        .asBottomList(title, list.toTypedArray()) { index, text ->
            result(this[index])
        }
        .show()
}

fun <T : ITreeListItem> List<T>.chooseByTree(
    fm: FragmentManager,
    rootParentKey: String? = null,
    result: (item: T) -> Unit
) {
    // The tag carries this list's identity hash, so dialogs for different lists get distinct tags.
    ChooseDictTreeDialog<T>().also {
        it.setData(this)
        it.setCallback(result)
        it.setRootParentKey(rootParentKey)
    }.show(fm, "ChooseDictTreeDialog${System.identityHashCode(this)}")
}
