/*
 * Shows a tree of ITreeListItem nodes as RecyclerView rows. getItemViewType picks a row kind from
 * the runtime class of each visible node's data. Organisation rows use their tree level as the
 * type, the other four data classes use the fixed codes 1001–1004, and anything else uses 1000.
 * onCreateViewHolder inflates the matching layout and holder, and onBindViewHolder passes the
 * visible node to that holder's bindData. Button handlers look the node up again through
 * getShowItem(adapterPosition) when tapped, ignore repeat taps within 300 ms, and report to
 * onItemClickListener.
 */
package com.cn.talrovo.chinafree.adapter

import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.base.Constant
import com.cn.talrovo.chinafree.databinding.ItemManagementBbjlxqBinding
import com.cn.talrovo.chinafree.databinding.ItemManagementCarBinding
import com.cn.talrovo.chinafree.databinding.ItemManagementRyBinding
import com.cn.talrovo.chinafree.databinding.ItemManagementZbBinding
import com.cn.talrovo.chinafree.exptensions.dp2px
import com.cn.talrovo.chinafree.exptensions.lastClickTime
import com.cn.talrovo.chinafree.exptensions.setTextAndVisible
import com.cn.talrovo.chinafree.exptensions.setVisibility
import com.cn.talrovo.chinafree.exptensions.toNoNull
import com.cn.talrovo.chinafree.exptensions.toNotEmpty
import com.cn.talrovo.chinafree.utils.DateUtils
import com.cn.talrovo.chinafree.utils.StringUtils
import com.galsafen.im_middleware.conn.IMSConfig
import com.vincent.abcl.library_core.entity.CarReportData
import com.vincent.abcl.library_core.entity.EquipmentVehicleBean
import com.vincent.abcl.library_core.entity.ITreeListItem
import com.vincent.abcl.library_core.entity.ManagementJGxx
import com.vincent.abcl.library_core.entity.MedicamentBean
import com.vincent.abcl.library_core.entity.PersonnelBean

class ManagementAdapter : BaseTreeAdapter<ITreeListItem, ManagementViewHolder>() {
    /**
     * Shared by every holder. The car, equipment and personnel holders cast it to their own
     * sub-interface in a lazy property, so each holder keeps the cast result from its first tap.
     */
    var onItemClickListener: OnManagementItemClickListener? = null

    override fun getItemViewType(position: Int): Int {
        // A position with no visible node and an unrecognised data class both give 1000.
        // onCreateViewHolder sends 1000 to the plain base holder.
        val showItem = getShowItem(position) ?: return 1000
        return when {
            // organisation rows use their tree level as view type
            showItem.data is ManagementJGxx -> {
                // A node at level 2 gets view type 2. It gets the indented organisation holder
                // only while the level stays below 100, and it is kept apart from the fixed codes
                // only while the level stays below 1000.
                showItem.level
            }
            showItem.data is EquipmentVehicleBean -> {
                VIEW_TYPE_CL
            }
            showItem.data is PersonnelBean -> {
                VIEW_TYPE_RY
            }
            showItem.data is MedicamentBean -> {
                VIEW_TYPE_ZB
            }
            showItem.data is CarReportData -> {
                VIEW_TYPE_BBJL
            }
            else -> {
                1000
            }
        }
    }

    /**
     * Every type outside the four fixed codes inflates the organisation layout, and the viewType
     * value then decides which holder wraps it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ManagementViewHolder {
        return when {
            viewType == VIEW_TYPE_CL -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_management_car, parent, false)
                ManagementCarViewHolder(view)
            }
            viewType == VIEW_TYPE_RY -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_management_ry, parent, false)
                ManagementRyViewHolder(view)
            }
            viewType == VIEW_TYPE_ZB -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_management_zb, parent, false)
                ManagementZbViewHolder(view)
            }
            viewType == VIEW_TYPE_BBJL -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_management_bbjlxq, parent, false)
                ManagementBbjlViewHolder(view)
            }
            else -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_management_jg, parent, false)
                (view as? LinearLayout)?.let {
                    // Example: viewType 3 gives a left padding of 12.dp2px() * 3. If the inflated
                    // root is not a LinearLayout, the safe cast yields null and even level types
                    // get the unindented base holder.
                    if (viewType < 100) {
                        // indent by tree level
                        it.setPadding(12.dp2px() * viewType, 0, 0, 0)
                        // This returns from onCreateViewHolder itself, not just from the let
                        // block, which skips the fallback below.
                        return ManagementJGViewHolder(view)
                    }
                }

                ManagementViewHolder(view)
            }
        }
    }

    override fun onBindViewHolder(holder: ManagementViewHolder, position: Int) {
        // Positions without a visible node are left unbound, so a recycled view keeps its old
        // content.
        getShowItem(position)?.let { holder.bindData(it) }
    }

    companion object {

        /**
         * These codes sit above the fallback value 1000, so they don't clash with it or with
         * level-based types.
         */
        private const val VIEW_TYPE_CL = 1001
        private const val VIEW_TYPE_RY = 1002
        private const val VIEW_TYPE_ZB = 1003
        private const val VIEW_TYPE_BBJL = 1004
    }

    /**
     * Organisation row. Tapping it expands or collapses its subtree, and the arrow shows the
     * node's state.
     */
    inner class ManagementJGViewHolder(view: View) : ManagementViewHolder(view) {
        val textView: TextView = itemView.findViewById(R.id.title)
        val ivArrow: ImageView = itemView.findViewById(R.id.arrow)

        init {
            itemView.setOnClickListener {
                // The tap counts only if 300 ms or more have passed since the lastClickTime stored
                // on this view, and the timestamp is updated before acting.
                if (SystemClock.elapsedRealtime() - it.lastClickTime >= 300) {
                    it.lastClickTime = SystemClock.elapsedRealtime()
                    // The toggle runs first so that the isExpanded read next reflects the new
                    // state: expanded turns the arrow to 0°, collapsed to -90°. The listener then
                    // receives the node after the toggle.
                    changeExpandStatus(adapterPosition)
                    val animFloat =
                        if (getShowItem(adapterPosition)?.isExpanded == true) 0f else -90f
                    ivArrow.animate().rotation(animFloat).start()
                    getShowItem(adapterPosition)?.let {
                        onItemClickListener?.onItemClick(it)
                    }
                }
            }
        }

        override fun bindData(data: TreeNode<ITreeListItem>) {
            val item = data.data as ManagementJGxx
            // A null count shows as zero, so the row reads as the department name followed by
            // "（0）".
            textView.text = "${item.dept_name}（${item.count ?: "0"}）"
            val animFloat = if (data.isExpanded) 0f else -90f
            // The rotation is set directly, without animation, so a recycled view matches the
            // bound node's state at once.
            ivArrow.rotation = animFloat
        }
    }


    /**
     * Car row with three action buttons. Each one casts the node's data to EquipmentVehicleBean
     * and passes it to the car-specific listener.
     */
    inner class ManagementCarViewHolder(view: View) : ManagementViewHolder(view) {
        val vb = ItemManagementCarBinding.bind(view)
        /**
         * If onItemClickListener does not implement OnManagementItemCarClickListener, this is null
         * and the buttons do nothing beyond updating their click time.
         */
        val listener by lazy {
            onItemClickListener as? OnManagementItemCarClickListener
        }

        init {
            vb.clbbjl.apply {
                setOnClickListener {
                    if (SystemClock.elapsedRealtime() - it.lastClickTime >= 300) {
                        it.lastClickTime = SystemClock.elapsedRealtime()
                        // The node is read at tap time, not taken from bind time. The cast assumes
                        // the row at that position still holds car data.
                        getShowItem(adapterPosition)?.let {
                            listener?.clbbjl(it.data as EquipmentVehicleBean)
                        }

                    }
                }
            }
            vb.xgjbxx.apply {
                setOnClickListener {
                    if (SystemClock.elapsedRealtime() - it.lastClickTime >= 300) {
                        it.lastClickTime = SystemClock.elapsedRealtime()
                        getShowItem(adapterPosition)?.let {
                            listener?.xgjbxx(it.data as EquipmentVehicleBean)
                        }

                    }
                }
            }
            vb.xgclzt.apply {
                setOnClickListener {
                    if (SystemClock.elapsedRealtime() - it.lastClickTime >= 300) {
                        it.lastClickTime = SystemClock.elapsedRealtime()
                        getShowItem(adapterPosition)?.let {
                            listener?.xgclzt(it.data as EquipmentVehicleBean)
                        }

                    }
                }
            }
        }

        override fun bindData(data: TreeNode<ITreeListItem>) {
            val item = data.data as EquipmentVehicleBean
            // toNoNull guards the labelled fields. clzt, clbbzt and cphm go through
            // setTextAndVisible instead, which controls their visibility as well as their text.
            vb.clmc.text = "名  称：${item.clmc.toNoNull()}"
            vb.zbh.text = "自编号：${item.cljc.toNoNull()}"
            vb.cllx.text = "类  型：${item.cllxmc.toNoNull()}"
            vb.clzt.setTextAndVisible(item.clzzztmc)
            vb.clbbzt.setTextAndVisible(item.lsztmc)
            vb.cphm.setTextAndVisible(item.cphm)
            // Picks the image URL. For attachments [type 1 → "a", type 0 → "b"] the result is "b".
            // For [type 1 → "a"] it is "a". If the type-0 URL is blank, it falls back to the first
            // attachment's URL. An empty list leaves "".
            var image: String? = ""
            item.fjList.apply {
                if (isNotEmpty()) {
                    // prefer the first attachment of type 0, else the first one
                    image = firstOrNull { it.type == 0 }?.url ?: ""
                    if (image.isNullOrBlank())
                        image = first().url
                }
            }
            // Whatever was chosen, including "", goes through IMSConfig.getDownloadFormatUrl
            // before loading. Glide shows ic_img_blue while loading and on error.
            image = IMSConfig.getDownloadFormatUrl(image)
            Glide.with(vb.image).load(image)
                .error(R.mipmap.ic_img_blue)
                .placeholder(R.mipmap.ic_img_blue)
                .into(vb.image)
        }

    }

    /**
     * Equipment row. Its three buttons pass the node's MedicamentBean to
     * OnManagementItemZbClickListener.
     */
    inner class ManagementZbViewHolder(view: View) : ManagementViewHolder(view) {
        val vb = ItemManagementZbBinding.bind(view)
        val listener by lazy {
            onItemClickListener as? OnManagementItemZbClickListener
        }

        init {
            vb.xgjbxx.apply {
                setOnClickListener {
                    if (SystemClock.elapsedRealtime() - it.lastClickTime >= 300) {
                        it.lastClickTime = SystemClock.elapsedRealtime()
                        getShowItem(adapterPosition)?.let {
                            listener?.xgjbxx(it.data as MedicamentBean)
                        }

                    }
                }
            }
            vb.zbwh.apply {
                setOnClickListener {
                    if (SystemClock.elapsedRealtime() - it.lastClickTime >= 300) {
                        it.lastClickTime = SystemClock.elapsedRealtime()
                        getShowItem(adapterPosition)?.let {
                            listener?.zbwh(it.data as MedicamentBean)
                        }

                    }
                }
            }
            vb.sczb.apply {
                setOnClickListener {
                    if (SystemClock.elapsedRealtime() - it.lastClickTime >= 300) {
                        it.lastClickTime = SystemClock.elapsedRealtime()
                        getShowItem(adapterPosition)?.let {
                            listener?.sczb(it.data as MedicamentBean)
                        }

                    }
                }
            }
        }

        override fun bindData(data: TreeNode<ITreeListItem>) {
            val item = data.data as MedicamentBean
            // Missing text fields fall back through toNotEmpty to fixed placeholder strings.
            vb.zbdm.text = "装备代码：${item.zblxdm.toNotEmpty("无")}"
            // Quantity and unit name are joined with no separator. A missing quantity shows "0"
            // followed by the unit, and a null unit contributes nothing.
            vb.zbsl.text = "${item.sykysl.toNotEmpty("0")}${item.jldwmc.toNoNull()}"
            // Only isyj == 0 selects the first label; every other value selects the second.
            vb.qclx.text = if (item.isyj == 0) "器材" else "药剂"
            vb.zblx.text = "装备类型：${item.zblxmc.toNotEmpty("无")}"
            vb.zbcl.text = "装配车辆：${item.cphm.toNotEmpty("无")}"
            vb.zbzt.text = "${item.zbztmcText.toNotEmpty("未知")}"
        }
    }

    /**
     * Personnel row. Two buttons pass the PersonnelBean, and two dial a phone number through the
     * listener's call.
     */
    inner class ManagementRyViewHolder(view: View) : ManagementViewHolder(view) {
        val vb = ItemManagementRyBinding.bind(view)
        val listener by lazy {
            onItemClickListener as? OnManagementItemRyClickListener
        }

        init {
            vb.xgjbxx.apply {
                setOnClickListener {
                    if (SystemClock.elapsedRealtime() - it.lastClickTime >= 300) {
                        it.lastClickTime = SystemClock.elapsedRealtime()
                        getPersonal()?.let {
                            listener?.xgjbxx(it)
                        }

                    }
                }
            }
            vb.scry.apply {
                setOnClickListener {
                    if (SystemClock.elapsedRealtime() - it.lastClickTime >= 300) {
                        it.lastClickTime = SystemClock.elapsedRealtime()
                        getPersonal()?.let {
                            listener?.scry(it)
                        }

                    }
                }
            }
            vb.zuoji.apply {
                setOnClickListener {
                    if (SystemClock.elapsedRealtime() - it.lastClickTime >= 300) {
                        it.lastClickTime = SystemClock.elapsedRealtime()
                        // If the row no longer holds a person, or the office number is null, call
                        // receives an empty string. The listener must handle "".
                        listener?.call(getPersonal()?.bgdh ?: "")
                    }
                }
            }
            vb.dh.apply {
                setOnClickListener {
                    if (SystemClock.elapsedRealtime() - it.lastClickTime >= 300) {
                        it.lastClickTime = SystemClock.elapsedRealtime()
                        // Same as above, using the mobile number yddh.
                        listener?.call(getPersonal()?.yddh ?: "")
                    }
                }
            }
        }

        /**
         * The safe cast returns null rather than throwing when the current row is not a
         * PersonnelBean, so the two bean-passing buttons then do nothing.
         */
        fun getPersonal(): PersonnelBean? {
            return getShowItem(adapterPosition)?.data as? PersonnelBean
        }

        override fun bindData(data: TreeNode<ITreeListItem>) {
            val item = data.data as PersonnelBean
            vb.xm.text = item.xm.toNotEmpty("未知姓名")
            // A gender code of "1" or "2" picks an icon. Any other value gives 0, which hides the
            // icon and passes 0 to setImageResource.
            val resId =
                if (item.xbdm == "1") R.mipmap.icon_xb_nan else
                    if (item.xbdm == "2") R.mipmap.icon_xb_nv else
                        0
            vb.xb.setVisibility(resId != 0)
            vb.xb.setImageResource(resId)
            vb.zj.text = if (item.sfzj) "专家" else "非专家"
            // sfzj picks both background and text colour through the view's delegate. Both must be
            // set on every bind, because recycled rows may carry the other state.
            vb.zj.delegate.setBackgroundColor(if (item.sfzj) 0xFF52B475.toInt() else 0xFFD8DEE4.toInt())
            vb.zj.delegate.setTextColor(if (item.sfzj) 0xFFFFFFFF.toInt() else 0xFF686D7E.toInt())
            vb.ryzt.text = "${item.zwqkdmmc.toNotEmpty("未知")}"

            // The position line is built from department, then post, then duty. For "A", "B", "C"
            // it reads "A·B·C", and with a blank post it reads "A·C". If the department is blank,
            // nothing is appended, and setTextAndVisible receives the blank or null value.
            var gw = item.bmmc
            if (!gw.isNullOrBlank() && !item.gw.isNullOrBlank()) gw += "·${item.gw}"
            if (!gw.isNullOrBlank() && !item.zw.isNullOrBlank()) gw += "·${item.zw}"
            vb.gw.setTextAndVisible(gw)
            vb.zuoji.text = "${item.bgdh.toNotEmpty("无")}"
            vb.dh.text = "${item.yddh.toNotEmpty("无")}"
            // dept_name is assigned as is, without the null fallbacks used for the other fields.
            vb.dw.text = item.dept_name
        }

    }

    /**
     * Report-record row. It has no click handlers, only formatted text.
     */
    inner class ManagementBbjlViewHolder(view: View) : ManagementViewHolder(view) {
        val vb = ItemManagementBbjlxqBinding.bind(view)
        override fun bindData(data: TreeNode<ITreeListItem>) {
            val item = data.data as CarReportData
            // The title joins the creator, create_time converted by DateUtils.getGTM2BJFormat, and
            // the state text that Constant returns for the clzzzt code. A null code is passed as
            // "".
            vb.tvTitle.text =
                "${StringUtils.getNoNullString(item.cjr)}于${
                    DateUtils.getGTM2BJFormat(
                        item.create_time,
                        DateUtils.yyyyMMddHHmm
                    )
                }提交【${Constant.getCarStateTextByCode(item.clzzzt ?: "")}】报备"
            // Each field takes its own line. The leading-cadre line prefers ddgbmc and falls back
            // to ddgb when that is empty. The second approver line appears only when zdspld is not
            // empty. cdcl uses a plain null check instead of StringUtils.
            vb.tvContent.text =
                ("所属单位：${StringUtils.getNoNullString(item.dept_name)}\n" +
                        "出动事由：${StringUtils.getNoNullString(item.cdsy)}\n" +
                        "出动车辆：${item.cdcl ?: ""}\n" +
                        "带队干部：${
                            if (StringUtils.getNoNullString(item.ddgbmc)
                                    .isNullOrEmpty()
                            ) StringUtils.getNoNullString(item.ddgb) else StringUtils.getNoNullString(
                                item.ddgbmc
                            )
                        }\n" +
                        "出动人数：${StringUtils.getNoNullString(item.cdrs)}\n" +
                        "大队审批领导：${StringUtils.getNoNullString(item.ddspld)}\n" +
                        (if (StringUtils.isEmpty(item.zdspld)) "" else "支队审批领导：${StringUtils.getNoNullString(item.zdspld)}\n") +
                        "出动时间：${DateUtils.getGTM2BJFormat(item.cdsj, DateUtils.yyyyMMddHHmm)}\n" +
                        "应归队时间：${DateUtils.getGTM2BJFormat(item.gdsj, DateUtils.yyyyMMddHHmm)}")
        }

    }

}
