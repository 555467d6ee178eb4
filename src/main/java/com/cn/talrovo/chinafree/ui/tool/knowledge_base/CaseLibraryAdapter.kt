/*
 * Binds each CaseLibraryEntity to one row. Implementing LoadMoreModule supplies the loadMoreModule
 * that the activity uses for paging.
 */
package com.cn.talrovo.chinafree.ui.tool.knowledge_base

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.utils.StringUtils
import com.vincent.abcl.library_core.entity.CaseLibraryEntity
import com.vincent.abcl.librarybase.utils.TimeUtils

class CaseLibraryAdapter(layoutResId: Int) : BaseQuickAdapter<CaseLibraryEntity, BaseViewHolder>(layoutResId), LoadMoreModule {
    /**
     * Name and source go through StringUtils.getNoNullString before they are labelled.
     * disasterTime is formatted by TimeUtils.timeStamp2Date.
     */
    override fun convert(helper: BaseViewHolder, item: CaseLibraryEntity) {
        helper.setText(R.id.tv_case_name, "案件名：" + StringUtils.getNoNullString(item.name))
                .setText(R.id.tv_unit, "单位：" + StringUtils.getNoNullString(item.source))
                .setText(R.id.tv_time, "时间：" + TimeUtils.timeStamp2Date(item.disasterTime))
    }

}
