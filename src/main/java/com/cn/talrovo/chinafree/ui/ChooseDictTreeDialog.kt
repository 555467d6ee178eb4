/*
 * Shows a dialog for picking one item from a tree list, and ZdTreeViewModel builds both the tree
 * and the search filtering. The caller sets data, rootParentKey, onlyChooseLeafNode and callback
 * before the dialog starts. initData hands the data to the view model and renders each zdTree
 * update into the tree adapter. Typing in the input sends the text to the view model's filter.
 * Confirming a tree selection or tapping a filter row passes the item to callback and dismisses
 * the dialog.
 */
package com.cn.talrovo.chinafree.ui

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.WindowManager
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.cn.talrovo.chinafree.adapter.BaseVBAdapter
import com.cn.talrovo.chinafree.adapter.BaseVBViewHolder
import com.cn.talrovo.chinafree.adapter.DictTreeAdapter
import com.cn.talrovo.chinafree.adapter.TreeNode
import com.cn.talrovo.chinafree.base.BaseVBDialogFragment
import com.cn.talrovo.chinafree.databinding.DialogChooseDictTreeBinding
import com.cn.talrovo.chinafree.databinding.ItemDictTreeFilterBinding
import com.cn.talrovo.chinafree.exptensions.addItemOffsets
import com.cn.talrovo.chinafree.exptensions.dp2px
import com.cn.talrovo.chinafree.exptensions.gone
import com.cn.talrovo.chinafree.exptensions.singleClick
import com.vincent.abcl.library_core.entity.ITreeListItem

class ChooseDictTreeDialog<T : ITreeListItem>(
) : BaseVBDialogFragment<DialogChooseDictTreeBinding>() {
    /**
     * If this is null or empty when initData runs, the dialog dismisses itself at once.
     */
    var data: List<T>? = null
    /**
     * When true, the sure button ignores a selected node that has children, so only leaves can be
     * confirmed.
     */
    var onlyChooseLeafNode = false
    var callback: ((T) -> Unit)? = null

    private val mVM by viewModels<ZdTreeViewModel>()
    private val mTreeAdapter = DictTreeAdapter<T>()
    private val mFilterAdapter by lazy {
        object : BaseVBAdapter<ItemDictTreeFilterBinding, ITreeListItem>() {
            override fun convert(holder: BaseVBViewHolder<ItemDictTreeFilterBinding>, item: ITreeListItem) {
                holder.vb.lxmc.text = getShowText(item)
                holder.vb.root.singleClick {
                    callback?.invoke(item as T)
                    dismiss()
                }
            }

            /**
             * Prefixes each parent's text in the order getParents returns them. For parents [B, A]
             * and item C, the loop gives B/C and then A/B/C, so the last parent returned ends up
             * leftmost.
             */
            private fun getShowText(zd: ITreeListItem): String {
                var text = zd.text
                val parents = mVM.getParents(zd)
                for (parent in parents) {
                    text = "${parent.text}/${text}"
                }
                return text
            }

        }
    }

    /**
     * Copied into the view model in initData before setZds, so it must be set before the dialog
     * starts.
     */
    var rootParentKey: String? = null
    override fun initDialog(dialog: Dialog?, lp: WindowManager.LayoutParams) {
        super.initDialog(dialog, lp)
        // Integer arithmetic applies here: a 1600 px tall screen gives 3200 / 3 = 1066 px.
        lp.height = resources.displayMetrics.heightPixels * 2 / 3
        width = dp2px(300)
    }

    override fun initView(vb: DialogChooseDictTreeBinding, savedInstanceState: Bundle?) {
        vb.treeList.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = mTreeAdapter
            // Adds 40 dp of space below the last row only.
            addItemOffsets { rect, postion, count ->
                if (postion == count - 1) {
                    rect.bottom = dp2px(40)
                }
            }
        }
        vb.filterList.run {
            addItemOffsets { rect, postion, count ->
                if (postion == count - 1) {
                    rect.bottom = dp2px(40)
                }
            }
        }
        vb.filterList.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = mFilterAdapter
            // The filter list starts hidden.
            gone()
        }
        vb.input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Each edit sends the whole current text, and search turns a null value into an
                // empty string.
                search(s?.toString())
            }

        })
        vb.root.singleClick {
            dismiss()
        }
        vb.close.singleClick {
            dismiss()
        }
        vb.sure.singleClick {
            // Does nothing until a tree row is selected.
            val item = mTreeAdapter.selectItem ?: return@singleClick
            if (onlyChooseLeafNode && item.hasChildren()) return@singleClick
            callback?.invoke(item.data)
            dismiss()
        }
    }

    private fun search(text: String?) {
        mVM.filter(text ?: "")
    }

    override fun initData(savedInstanceState: Bundle?) {
        if (data.isNullOrEmpty()) {
            dismiss()
            return
        }
        // The key is assigned before setZds, so the view model already holds it when it receives
        // the items.
        mVM.rootParentKey = rootParentKey
        mVM.setZds(data!!)
        mVM.zdTree.observe(viewLifecycleOwner) {
            // rootLevel takes the level of the first node, or 0 when the list is empty.
            var minLevel = 0
            if (it.isNotEmpty()) {
                minLevel = it.first().level
            }
            mTreeAdapter.rootLevel = minLevel
            mTreeAdapter.setData(it as List<TreeNode<T>>)
            // When the list holds exactly one node, row 0 is expanded right away.
            if (it.size == 1) {
                mTreeAdapter.expandItem(0)
            }
        }
    }

}
