/*
 * Shows a centered popup listing CzcsInfo records, where each row shows the address, a status
 * sentence, the alarm time and a type badge colored by handling status. Every user action passes a
 * code string to callback and then dismisses the popup: "3" for a row tap, which also opens that
 * record's detail screen, "-1" for the close icon, "1" for confirm and "2" for cancel. Confirm and
 * cancel also update the out-time-disaster table on an IO thread for each constructor record whose
 * cf_zqxx_id is non-null: confirm stores the current time through updateSctxsj, and cancel calls
 * updateSfzcts. refreshData can replace the rows shown later.
 */
package com.cn.talrovo.chinafree.widget

import android.content.Context
import android.graphics.Color
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.aries.ui.view.radius.RadiusTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.base.Constant
import com.cn.talrovo.chinafree.base.Constant.LocationType
import com.cn.talrovo.chinafree.db.DbHelper
import com.cn.talrovo.chinafree.ui.warn.NewCaseDetailsActivity
import com.cn.talrovo.chinafree.utils.CommonUtils
import com.cn.talrovo.chinafree.utils.StringUtils
import com.haoge.easyandroid.easy.EasyDimension
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.lxj.xpopup.widget.VerticalRecyclerView
import com.vincent.abcl.library_core.entity.CzcsInfo

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class OutTimeDisasterPopupView(context: Context, private val data: List<CzcsInfo>, private val callback: (String) -> Unit) : CenterPopupView(context) {

    /**
     * Built lazily on its first access, which is in initPopupContent, so the RecyclerView and the
     * click listener share one instance.
     */
    private val adapter by lazy {
        object : BaseQuickAdapter<CzcsInfo, BaseViewHolder>(R.layout.item_history), LoadMoreModule {
            override fun convert(helper: BaseViewHolder, item: CzcsInfo) {
                // Null counts count as zero and are left out of the status sentence. For example,
                // ajlxmc "火灾" with rybks 2 and rsmj 0 gives "发生火灾,被困人数2人", and an empty ajlxmc
                // drops the "发生" prefix entirely.
                helper.setText(com.galsafen.imlibrary.R.id.tv_title, StringUtils.getNoNullString(item.sfdz, item.cf_zqxx_id) + "  ")
                    .setText(com.galsafen.im_middleware.R.id.tv_address, if (item.bz.isNullOrEmpty()) "无定位数据" else item.bz)
                    .setText(R.id.tv_status, "${if (StringUtils.isEmpty(item.ajlxmc)) "" else "发生" + item.ajlxmc}${if ((item.rybks ?: 0) != 0) ",被困人数${item.rybks}人" else ""}${if ((item.rsmj ?: 0) != 0) ",燃烧面积${item.rsmj}㎡" else ""}")
                    .setText(com.galsafen.imlibrary.R.id.tv_type, item.bjsj)
                    .setText(R.id.tv_ajlx, Constant.JQLX[item.ajlx])
                // Both branches set the icon visibility and the badge margin because rows are
                // reused. When zy is true, the badge moves 34dp right to make room for the
                // reinforcement icon. Otherwise the icon is gone and the margin is 10dp.
                if (item.zy == true) {
                    helper.setVisible(R.id.iv_reinforcements, true)
                    (helper.getView<TextView>(R.id.tv_ajlx).layoutParams as? LinearLayout.LayoutParams).apply {
                        this?.leftMargin = EasyDimension.withDIP(34f).toPX().toInt()
                    }
                    // Assigning the mutated params back makes the view pick up the new left margin
                    // on its next layout.
                    helper.getView<TextView>(R.id.tv_ajlx).layoutParams = (helper.getView<TextView>(R.id.tv_ajlx).layoutParams as? LinearLayout.LayoutParams)
                } else {
                    helper.setGone(R.id.iv_reinforcements, true)
                    (helper.getView<TextView>(R.id.tv_ajlx).layoutParams as? LinearLayout.LayoutParams).apply {
                        this?.leftMargin = EasyDimension.withDIP(10f).toPX().toInt()
                    }
                    helper.getView<TextView>(R.id.tv_ajlx).layoutParams = (helper.getView<TextView>(R.id.tv_ajlx).layoutParams as? LinearLayout.LayoutParams)
                }
                helper.itemView.findViewById<ImageView>(R.id.iv_ajlx).setImageResource(CommonUtils.getIconByAjlx(item.ajlx))
                // Closed states make the badge grey, active handling states use the app's main
                // color, and received or released states use orange. A czzt value that matches no
                // branch leaves the colors the row already had.
                when (item.czzt) {
                    LocationType.AJZT_RETURN_TEAM.flag,
                    LocationType.AJZT_CLOSE_CASE.flag,
                    LocationType.AJZT_OTHER.flag -> {
                        helper.getView<RadiusTextView>(R.id.tv_ajlx).delegate.setStrokeColor(Color.parseColor("#C1C1C1")).setTextColor(Color.parseColor("#C1C1C1"))
                        helper.getView<RadiusTextView>(R.id.tv_ajlx).requestLayout()
                    }
                    LocationType.AJZT_SET_OUT.flag,
                    LocationType.AJZT_BE_PRESENT.flag,
                    LocationType.AJZT_OPEN.flag,
                    LocationType.AJZT_WATER_START.flag,
                    LocationType.AJZT_CONTROL.flag,
                    LocationType.AJZT_EXTINGUISH.flag,
                    LocationType.AJZT_CLEAN_SITE.flag,
                    LocationType.AJZT_RETURN.flag -> {
                        helper.getView<RadiusTextView>(R.id.tv_ajlx).delegate.setStrokeColor(ContextCompat.getColor(context, R.color.main_color)).setTextColor(ContextCompat.getColor(context, R.color.main_color))
                        helper.getView<RadiusTextView>(R.id.tv_ajlx).requestLayout()
                    }
                    LocationType.AJZT_RECEIVE_ALARM.flag,
                    LocationType.AJZT_RELEASE.flag -> {
                        helper.getView<RadiusTextView>(R.id.tv_ajlx).delegate.setStrokeColor(Color.parseColor("#FF7800")).setTextColor(Color.parseColor("#FF7800"))
                        helper.getView<RadiusTextView>(R.id.tv_ajlx).requestLayout()
                    }
                }
            }
        }
    }

    override fun getImplLayoutId(): Int = R.layout._xpopup_out_time_disaster

    override fun initPopupContent() {
        super.initPopupContent()
        findViewById<VerticalRecyclerView>(R.id.recyclerView).adapter = adapter
        // The callback fires and the popup dismisses before the id check. A record without
        // cf_zqxx_id still reports "3" but opens no detail screen.
        adapter.setOnItemClickListener { _, _, position ->
            callback("3")
            dismiss()
            adapter.getItem(position).apply {
                NewCaseDetailsActivity.start(this.cf_zqxx_id ?: return@setOnItemClickListener, context)
            }
        }
        // The adapter gets its own new list and the constructor data is then appended to it, so
        // adapter edits do not touch the caller's list.
        adapter.setNewInstance(ArrayList())
        adapter.addData(this.data)
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            callback("-1")
            dismiss()
        }
        findViewById<RadiusTextView>(R.id.rtv_sure).setOnClickListener {
            callback("1")
            dismiss()
            // The database writes run on Schedulers.io(), and the subscriber ignores the result.
            // The catch only prints the exception, so a failing write skips onNext and any records
            // after it.
            Observable.create<String> { emitter ->
                try {
                    // The loop reads the constructor data rather than the adapter's rows, so rows
                    // set by refreshData are not written here.
                    for (czcsInfo in this.data) {
                        czcsInfo.cf_zqxx_id?.let {
                            DbHelper.getDataBase().outTimeDisasterDao()?.updateSctxsj(it, System.currentTimeMillis())
                        }
                    }
                    emitter.onNext("success")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {

                }
        }
        findViewById<RadiusTextView>(R.id.rtv_cancel).setOnClickListener {
            callback("2")
            dismiss()
            // The cancel loop marks each constructor record through updateSfzcts, by id only, with
            // no timestamp.
            Observable.create<String> { emitter ->
                for (czcsInfo in this.data) {
                    czcsInfo.cf_zqxx_id?.let {
                        DbHelper.getDataBase().outTimeDisasterDao()?.updateSfzcts(it)
                    }
                }
                emitter.onNext("success")
            }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {

                }
        }
    }

    /**
     * The popup is capped at 80% of screen height and 90% of window width. For example, a 2000px
     * screen allows at most 1600px of height.
     */
    override fun getMaxHeight(): Int = (XPopupUtils.getScreenHeight(context) * 0.8f).toInt()
    override fun getMaxWidth(): Int = (XPopupUtils.getWindowWidth(context) * 0.9f).toInt()

    /**
     * This replaces only the displayed rows; the data field, which confirm and cancel use for
     * their database writes, keeps the constructor list.
     */
    fun refreshData(list: List<CzcsInfo>) {
        adapter.setNewInstance(list.toMutableList())
    }
}
