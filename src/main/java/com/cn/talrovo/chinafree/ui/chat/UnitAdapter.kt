/*
 * Shows the child units of the current department and, on tap, moves one level deeper in
 * PersonAddressBookActivity's department path. The adapter swaps its own data for the tapped
 * unit's children, pushes the unit onto indexData, extends the breadcrumb and starts a person
 * query. The activity's mUnitPerson observer then caches the result on that new last entry.
 */
package com.cn.talrovo.chinafree.ui.chat

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.allen.library.SuperTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.widget.EmptyView
import com.vincent.abcl.library_core.entity.BaseJgxxBean
import com.vincent.abcl.library_core.util.SpannableStringUtil

class UnitAdapter(private val activity: PersonAddressBookActivity, layoutResId: Int) :
    BaseQuickAdapter<BaseJgxxBean, BaseViewHolder>(layoutResId, null) {
    override fun convert(helper: BaseViewHolder, item: BaseJgxxBean) {
        helper.itemView.findViewById<SuperTextView>(R.id.tvUnit).setLeftString(item.dept_name)
        helper.itemView.findViewById<SuperTextView>(R.id.tvUnit).setOnClickListener {
            // A unit with null or empty children is a leaf: the unit list is hidden and this
            // adapter keeps its old data.
            if (item.children == null || item.children.isEmpty()) {
                activity.findViewById<RecyclerView>(R.id.rvUnit).visibility = View.GONE
            } else {
                setNewData(item.children.toMutableList())
            }
            // The push happens before the span is built, so indexData.size below already counts
            // the tapped unit.
            activity.indexData.add(item)
            activity.indicator = activity.indicator + " > " + item.dept_name

            var span =
                SpannableStringUtil(
                    context,
                    activity.indicator
                ).first(activity.indexData[0].dept_name)
                    .textColor(R.color.main_color)
                    .onClick(activity.findViewById<TextView>(R.id.tvIndicator)) {
                        activity.clickFirst()
                    }
            // Each earlier level gets a link back to it; the current one does not. At size 3 (e.g.
            // Root > A > B) Root and A are linked, and at size 4 Root, A and B are. Larger paths
            // get only the root link.
            if (activity.indexData.size == 3) {
                span.first(activity.indexData[1].dept_name)
                    .textColor(R.color.main_color)
                    .onClick(activity.findViewById<TextView>(R.id.tvIndicator)) {
                        activity.clickSecond()
                    }
            } else if (activity.indexData.size == 4) {
                span.first(activity.indexData[1].dept_name)
                    .textColor(R.color.main_color)
                    .onClick(activity.findViewById<TextView>(R.id.tvIndicator)) {
                        activity.clickSecond()
                    }
                span.first(activity.indexData[2].dept_name)
                    .textColor(R.color.main_color)
                    .onClick(activity.findViewById<TextView>(R.id.tvIndicator)) {
                        activity.clickThird()
                    }
            }

            activity.findViewById<TextView>(R.id.tvIndicator).text = span
            activity.findViewById<RecyclerView>(R.id.rvPeople).visibility = View.VISIBLE
            // People from the previous level are cleared and the loading dialog stays up until the
            // new query ends.
            activity.mPeopleAdapter.replaceData(mutableListOf())
            activity.mPeopleAdapter.setEmptyView(EmptyView(context))
            activity.mLoadingPopupView.show()
            activity.viewModel.queryPersonList(item.id)
        }
    }


}
