/*
 * Shows a centered popup listing vehicles that are overdue to return, one row per BbWgdClxxInfo.
 * initPopupContent attaches a lazily built adapter to the recycler view, loads the constructor
 * list, and wires the row, close, confirm and cancel handlers. Each handler passes a code string
 * to the callback and then dismisses. Confirm and cancel then also write to the database on the
 * RxJava io scheduler for every item in the constructor list. refreshData only replaces the rows
 * on screen, so those writes still use the original list.
 */
package com.cn.talrovo.chinafree.widget

import android.content.Context
import android.content.Intent
import android.widget.ImageView
import com.aries.ui.view.radius.RadiusTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.db.DbHelper
import com.cn.talrovo.chinafree.ui.me.ManagementActivityV2
import com.cn.talrovo.chinafree.utils.DateUtils
import com.cn.talrovo.chinafree.utils.StringUtils
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.lxj.xpopup.widget.VerticalRecyclerView
import com.vincent.abcl.library_core.entity.BbWgdClxxInfo
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class OutTimeReportCarPopupView(context: Context, private val data: MutableList<BbWgdClxxInfo>, private val callback: (type: String) -> Unit) : CenterPopupView(context) {

    /**
     * Built on first access. Both initPopupContent and refreshData use this one instance.
     */
    private val adapter: BaseQuickAdapter<BbWgdClxxInfo, BaseViewHolder> by lazy {
        object : BaseQuickAdapter<BbWgdClxxInfo, BaseViewHolder>(R.layout.item_out_time_report_car), LoadMoreModule {
            override fun convert(helper: BaseViewHolder, item: BbWgdClxxInfo) {
                helper.setText(R.id.tv_title, StringUtils.getNoNullString(item.cphm) + "归队超时")
                // Dispatch time is reformatted from the yyyyMMddHHmmss pattern to the
                // minute-precision yyyyMMddHHmm pattern. The due time on the next line is handled
                // the same way.
                helper.setText(R.id.tv_content, "出动事由：${StringUtils.getNoNullString(item.cdsy)}\n出动时间：${DateUtils.format(item.cdsj, DateUtils.yyyyMMddHHmmss, DateUtils.yyyyMMddHHmm)}")
                helper.setText(R.id.tv_gdsj, "应归队时间：${DateUtils.format(item.gdsj, DateUtils.yyyyMMddHHmmss, DateUtils.yyyyMMddHHmm)}")
                // The overdue duration is computed between the due time and the current time with
                // the second-precision pattern. A null due time is passed as an empty string.
                helper.setText(R.id.tv_status, "已超时：${DateUtils.getCompareTime(item.gdsj ?: "", DateUtils.currentTime, DateUtils.yyyyMMddHHmmss)}")
            }
        }
    }

    override fun initPopupContent() {
        super.initPopupContent()
        val recyclerView = findViewById<VerticalRecyclerView>(R.id.recyclerView)
        recyclerView.adapter = adapter

        // The code "3" is reported before dismissing. The management screen always opens with
        // extra type 0, whichever row was tapped.
        adapter.setOnItemClickListener { _, _, position ->
            callback.invoke("3") // 点击列表项：关闭弹窗并跳转到管理页
            dismiss()
            val item = adapter.getItem(position)
            context.startActivity(Intent(context, ManagementActivityV2::class.java).putExtra("type", 0))
        }

        adapter.setNewInstance(ArrayList())//传入ArrayList适配器才能正常addData
        adapter.addData(data)

        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            callback.invoke("-1") // 关闭
            dismiss()
        }

        findViewById<RadiusTextView>(R.id.rtv_sure).setOnClickListener {
            callback.invoke("1") // 确认
            dismiss()
            // Runs after dismiss on the io thread. Items with a null bbid are skipped, and nothing
            // is written if the DAO is null. Each item's reminder time is set to the current epoch
            // milliseconds.
            Observable.create<String> {
                try {
                    data.forEach { item ->
                        item.bbid?.let { bbid ->
                            DbHelper.dataBase.outTimeReportCarDao()?.updateSctxsj(bbid, System.currentTimeMillis())//更新提醒时间为当前时间
                        }

                    }

                    // Reached only when every update succeeded. An exception is printed and no
                    // value is emitted.
                    it.onNext("success")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe {

            }
        }

        findViewById<RadiusTextView>(R.id.rtv_cancel).setOnClickListener {
            callback.invoke("2") // 取消：任务期间不再提醒
            dismiss()
            // Uses the same per-item bbid filtering as confirm, but calls updateSfzcts instead and
            // has no try/catch around the writes.
            Observable.create<String> {
                data.forEach { item ->
                    item.bbid?.let { bbid ->
                        DbHelper.dataBase.outTimeReportCarDao()?.updateSfzcts(bbid)//任务期间不再提醒
                    }
                }

                it.onNext("success")
            }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe {

            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout._xpopup_out_time_report_car
    }

    /**
     * The popup can be at most 80% of the screen height; for example, a 2000 px screen gives 1600
     * px.
     */
    override fun getMaxHeight(): Int {
        return (XPopupUtils.getScreenHeight(context) * 0.8f).toInt()
    }

    /**
     * The popup can be at most 90% of the window width.
     */
    override fun getMaxWidth(): Int {
        return (XPopupUtils.getWindowWidth(context) * 0.9f).toInt()
    }

    /**
     * Shows a mutable copy of the list. The data field is untouched, so confirm and cancel keep
     * acting on the constructor's items.
     */
    fun refreshData(list: List<BbWgdClxxInfo>) {
        adapter.setNewInstance(list.toMutableList())
    }
}
