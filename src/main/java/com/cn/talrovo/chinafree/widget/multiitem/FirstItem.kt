/*
 * Renders one vehicle as an expandable group row in a tree list, whose child rows are the people
 * held in its seconds list. Binding shows the plate, the type text and the child count, and wires
 * the add and delete buttons. Both buttons end by handing the vehicle's clid to callbacks on the
 * adapter, which run only when it is a PoliceSummaryCarAdapter. The multi-choice dialog path
 * rebuilds zzbryxx from flags on zdryxx, then swaps this group's SecondItem rows in the item
 * manager.
 */
package com.cn.talrovo.chinafree.widget.multiitem

import android.content.Context
import android.graphics.Rect
import android.view.Gravity
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.baozi.treerecyclerview.base.ViewHolder
import com.baozi.treerecyclerview.factory.ItemHelperFactory
import com.baozi.treerecyclerview.item.TreeItem
import com.baozi.treerecyclerview.item.TreeItemGroup
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.ui.warn.additional.fragment.PoliceSummaryFragment
import com.cn.talrovo.chinafree.utils.AlertDialogUtil
import com.cn.talrovo.chinafree.widget.AddPersonalInCarPopupView
import com.haoge.easyandroid.easy.EasyToast
import com.lxj.xpopup.XPopup
import com.vincent.abcl.library_core.entity.OutCarInfo

class FirstItem : TreeItemGroup<FirstBean>() {
    /**
     * Child rows come from data.seconds, with this group as their parent.
     */
    override fun initChild(data: FirstBean): MutableList<TreeItem<out Any?>> {
        return ItemHelperFactory.createItems(data.seconds, null, this)
    }

    override fun getLayoutId(): Int {
        return R.layout.item_out_car
    }

    override fun onBindViewHolder(holder: ViewHolder) {
        // The non-safe cast throws if data or its payload is null or not an OutCarInfo.
        val itemInfo = data?.data as OutCarInfo

        holder.let {
            it.setText(com.galsafen.imlibrary.R.id.tv_name, itemInfo.cphm ?: "")
            it.setText(R.id.rtv_lx, itemInfo.cljc ?: "")
            // For example, three seconds entries show "(3人)"; a null or empty list clears the
            // text.
            if (data?.seconds != null && data?.seconds!!.size > 0) {
                it.setText(R.id.tv_person_count, "(${data?.seconds?.size}人)")
            } else {
                it.setText(R.id.tv_person_count, "")
            }
            it.setOnClickListener(com.galsafen.imlibrary.R.id.iv_add) {
                add(it.context)
            }
            it.setOnClickListener(R.id.iv_delete) {
                // Cancelling does nothing; confirming calls deleteItem, so nothing is removed
                // without confirmation.
                AlertDialogUtil.alertTips(it.context, "提示", "是否移除车辆${itemInfo.cphm}", {

                }, {
                    deleteItem()
                })
            }

        }
    }

    override fun getItemOffsets(outRect: Rect, layoutParams: RecyclerView.LayoutParams, position: Int) {
        super.getItemOffsets(outRect, layoutParams, position)
        // Leaves a one-pixel gap under each vehicle row.
        outRect.bottom = 1
    }

    private fun showMuitlDialog(context: Context) {
        val itemInfo = data?.data as OutCarInfo

        val items = mutableListOf<String>()
        val itemsBollean = mutableListOf<Boolean>()
        // Builds parallel name and checked lists. A person starts checked when its ryid matches
        // one in zzbryxx; for example, with zdryxx [A, B] and zzbryxx [B], the flags are [false,
        // true].
        itemInfo.zdryxx?.forEach { item ->
            items.add(item.xm ?: "")
            itemsBollean.add(false)
            item.isSelect = false
            itemInfo.zzbryxx?.forEach {
                if (it.ryid.equals(item.ryid, false)) {
                    item.isSelect = true
                    // Sets the flag just appended for the current person.
                    itemsBollean[itemsBollean.size - 1] = true
                }
            }

        }


        // With no people there is nothing to pick, so a toast replaces the dialog.
        if (items.isEmpty()) {
            EasyToast.DEFAULT.show("未获取到该车辆的人员信息，请检查该警情相关数据")
            return
        }
        var deleteDialog: AlertDialog? = null
        val builder = AlertDialog.Builder(context)
        builder.setTitle("选择出动人员")
        builder.setMultiChoiceItems(items.toTypedArray(), itemsBollean.toBooleanArray()) { p0, p1, p2 ->
            itemInfo.zdryxx?.get(p1)?.isSelect = p2
        }
        builder.setPositiveButton("确定") { p0, p1 ->
            deleteDialog?.dismiss()
            itemManager!!

            val childList = mutableListOf<FirstBean.SecondBean>()
            // zzbryxx is rebuilt from the selected people in zdryxx order, and each one also
            // becomes a SecondBean child.
            itemInfo.zzbryxx?.clear()
            itemInfo.zdryxx?.forEach {
                if (it.isSelect != null && it.isSelect!!) {
                    itemInfo.zzbryxx?.add(it)
                    val tempChild = FirstBean.SecondBean()
                    tempChild.id = it.ryid
                    tempChild.name = it.xm
                    tempChild.data = it
                    tempChild.thirds = null
                    childList.add(tempChild)
                }
            }
            data?.seconds = childList
            val childItemList = ItemHelperFactory.createItems(
                childList,
                SecondItem::class.java, this
            )
            // 找到当前车辆条目及其原有的人员子条目，用新选择的人员替换
            var selfItem: FirstItem? = null
            val needList = mutableListOf<SecondItem>()
            // Walks the flat adapter list to find this group's row and any SecondItem whose parent
            // has the same data id.
            itemManager?.adapter?.data?.forEach {
                val firstItem = it as? FirstItem
                if (data?.id.equals(firstItem?.data?.id)) {
                    selfItem = firstItem
                }
                if (it is SecondItem) {
                    if ((it.parentItem as? FirstItem)?.data?.id.equals(data?.id)) {
                        needList.add(it)
                    }
                }
            }
            // Old children are removed first, so the position looked up next counts only the
            // current rows.
            for (i in needList.indices) {
                itemManager?.removeItem(needList[i])
            }
            if (selfItem != null && itemManager != null) {
                // New children go directly after this group's row.
                itemManager?.addItems(itemManager!!.getItemPosition(selfItem) + 1, childItemList)
            }
            itemManager?.notifyDataChanged()

        }
        builder.setNegativeButton("取消") { p0, p1 ->
            deleteDialog?.dismiss()
        }
        // Width and gravity are applied after show(), once the dialog's window exists.
        deleteDialog = builder.create()
        deleteDialog?.show()
        // 设置 AlertDialog 的宽度
        val window = deleteDialog?.window
        val layoutParams = window?.attributes
        layoutParams?.width = WindowManager.LayoutParams.MATCH_PARENT
        window?.attributes = layoutParams
        window?.setGravity(Gravity.CENTER)

    }

    private fun add(context: Context) {
        val itemInfo = data?.data as OutCarInfo
        val builder = XPopup.Builder(context)
        // The popup receives the vehicle's current people as its starting list.
        val popupView = AddPersonalInCarPopupView(
            context,
            itemInfo.zzbryxx
        )
        popupView.setOnChoose {
            (data?.data as? OutCarInfo)?.run {
                ((itemManager?.adapter) as? PoliceSummaryFragment.PoliceSummaryCarAdapter)?.onAddPersonal?.invoke(
                    this.clid ?: "",
                    it.toMutableList()
                )
            }
        }
        // The chosen people reach onAddPersonal with clid, or an empty string if clid is null.
        builder.asCustom(popupView).show()
    }

    /**
     * Does nothing if the payload is not an OutCarInfo or the adapter is another type; a null clid
     * is passed as an empty string.
     */
    fun deleteItem() {
        (data?.data as? OutCarInfo)?.run {
            ((itemManager?.adapter) as? PoliceSummaryFragment.PoliceSummaryCarAdapter)?.onRemoveCar?.invoke(
                this.clid ?: ""
            )

        }
    }

}
