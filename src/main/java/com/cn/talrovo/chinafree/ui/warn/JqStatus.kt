/*
 * Builds, for one alarm case, an ordered list of handling stages and decides which stage each
 * responding vehicle may move to next. The constructor picks a stage template by case type and
 * stamps each stage with a time parsed from the case record. It then sorts the stages by
 * LocationType sn, resolves the case's current stage, collects the logged-in user's department
 * vehicles and labels each vehicle 主战 or 增援. All later queries walk the sorted ztList and the
 * vehicle lists in data.cjxx, so find-first means earliest stage and findLast means latest. The
 * companion holds the stage templates, the report-stage set and lookup tables keyed by stage.
 */
package com.cn.talrovo.chinafree.ui.warn

import com.cn.talrovo.chinafree.base.Constant
import com.cn.talrovo.chinafree.base.Jqlx
import com.cn.talrovo.chinafree.utils.CommonUtils
import com.cn.talrovo.chinafree.utils.DateUtils
import com.haoge.easyandroid.easy.EasySharedPreferences
import com.vincent.abcl.library_core.entity.CJXXData
import com.vincent.abcl.library_core.entity.ClXx
import com.vincent.abcl.library_core.entity.UserEntity
import kotlin.math.max

/**
 * describe: 警情状态
 */
class JqStatus(@Transient val data: CJXXData) {

    /**
     * Read from preferences once per instance; its dept_id decides which vehicles count as this
     * department's, both in init and in changeStatusAble.
     */
    val userEntity: UserEntity = EasySharedPreferences.load(UserEntity::class.java)

    // 警情类型 辅助判断
    val ajlx = Jqlx.getByCode(data.ajlx)

    /**
     * Stages of this case, sorted ascending by LocationType sn once init finishes; every lookup
     * below relies on that order, and each entry's type decides which lookups consider it.
     */
    val ztList = ArrayList<Jqzt>()

    // 当前警情状态
    val currentJqStatus: Jqzt?

    // 本部门参与警情的车辆信息 为空 则本部门没参与警情
    val myDeptsCjxx = ArrayList<ClXx>()

    init {
        // Each stage's time comes from getCZSJByZt, so stages without a case-level field get 0
        // from that method's default branch.
        getAjztList().forEach {
            ztList.add(Jqzt(it.flag, it.desc, getCZSJByZt(it.flag)))
        }
        if (ztList.size > 1) {
            // Stages whose flag has no LocationType get Int.MAX_VALUE and sort to the end; the
            // sort is stable, so equal sn values keep template order.
            ztList.sortBy { Constant.LocationType.findLocationTypeByFlag(it.code)?.sn ?: Int.MAX_VALUE }
        }
        // Must run after the sort, because findJqzt walks ztList in sn order; only type-0 entries
        // are considered, so a sub-stage resolves to the main stage at or before it.
        currentJqStatus = findJqzt(data.ajztbh, true)
        // data.cjxx is a list of vehicle lists; both levels are flattened here, and an empty
        // result makes isMyDeptJq false.
        data.cjxx?.forEach { cjxx ->
            cjxx.forEach {
                if (it.dept_id == userEntity.dept_id) {
                    myDeptsCjxx.add(it)
                }
            }
        }

        var zcCar: ClXx? = null
        data.cjxx?.forEach { list ->
            list.forEach {
                // Only the first vehicle from dept_id1, across all inner lists in order, becomes
                // 主战; later vehicles of that department and all others become 增援. The labels are
                // written into the ClXx objects held by data.
                if (it.dept_id == data.dept_id1 && zcCar == null) {
                    it.pcmc = "主战"
                    zcCar = it
                } else {
                    it.pcmc = "增援"
                }
            }
        }
    }

    // 目前仅三种警情 警情处置状态有出入

    // 按警情类型获取状态列表
    private fun getAjztList(): Array<Constant.LocationType> {
        // HJ and SHJZ have their own templates; any other value of ajlx uses the generic one.
        return when (ajlx) {
            Jqlx.HJ -> {
                hjZTList
            }
            Jqlx.SHJZ -> {
                shjzZTList
            }
            else -> {
                qtjqZTList
            }
        }
    }

    // 获取状态时间
    private fun getCZSJByZt(ztCode: String): Long {
        // Parses the matching case-level field with one fixed pattern; a null field is passed to
        // DateUtils.parseDate as an empty string.
        return when (ztCode) {
            Constant.LocationType.AJZT_WATER_START.flag -> {
                DateUtils.parseDate(data.dccssj ?: "", "yyyy-MM-dd HH:mm:ss")
            }
            Constant.LocationType.AJZT_RELEASE.flag -> {
                DateUtils.parseDate(data.xdsj ?: "", "yyyy-MM-dd HH:mm:ss")
            }
            Constant.LocationType.AJZT_SET_OUT.flag -> {
                DateUtils.parseDate(data.cdsj ?: "", "yyyy-MM-dd HH:mm:ss")
            }
            // 在途
            Constant.LocationType.AJZT_ON_THE_WAY.flag -> {
                // On the way is a duration, not a moment: a set-out time of 1000 and an arrival
                // time of 1600 give 600, and a missing side gives 0.
                val cdsj = getCZSJByZt(Constant.LocationType.AJZT_SET_OUT.flag)
                val dcsj = getCZSJByZt(Constant.LocationType.AJZT_BE_PRESENT.flag)
                // 在途时长 = 到场时间 - 出动时间
                if (cdsj > 0 && dcsj > 0) dcsj - cdsj else 0
            }
            Constant.LocationType.AJZT_BE_PRESENT.flag -> {
                DateUtils.parseDate(data.ddxcsj ?: "", "yyyy-MM-dd HH:mm:ss")
            }
            Constant.LocationType.AJZT_ZC.flag -> {
                // This time comes from the report CommonUtils.getReportBySxh returns for "3", not
                // from a field of data.
                DateUtils.parseDate(
                    CommonUtils.getReportBySxh("3", data).optString("time") ?: "",
                    "yyyy-MM-dd HH:mm:ss"
                )
            }
            Constant.LocationType.AJZT_OPEN.flag -> {
                DateUtils.parseDate(data.zdzksj ?: "", "yyyy-MM-dd HH:mm:ss")
            }
            Constant.LocationType.AJZT_CONTROL.flag -> {
                DateUtils.parseDate(data.hskzsj ?: "", "yyyy-MM-dd HH:mm:ss")
            }
            Constant.LocationType.AJZT_EXTINGUISH.flag -> {
                DateUtils.parseDate(data.jbpmsj ?: "", "yyyy-MM-dd HH:mm:ss")
            }
            Constant.LocationType.AJZT_CLEAN_SITE.flag -> {
                // 清理结束(取最后一次)
                getCZSJBySxxx("53")
            }
            Constant.LocationType.AJZT_RETURN.flag -> {
                DateUtils.parseDate(data.zdclsj ?: "", "yyyy-MM-dd HH:mm:ss")
            }
            Constant.LocationType.AJZT_RETURN_TEAM.flag -> {
                DateUtils.parseDate(data.fdsj ?: "", "yyyy-MM-dd HH:mm:ss")
            }
            else -> {
                // Stages with no case-level time, such as ZTFD, WCZ, CZ and YSCL, get 0.
                0
            }
        }
    }

    /**
     * Picks the last matching sxxx entry, or the first when isLast is false, and parses its time;
     * 0 when no entry has that czlx.
     */
    private fun getCZSJBySxxx(czlx: String, isLast: Boolean = true): Long {
        val sxxx = if (isLast) {
            data.sxxx.findLast { it.czlx == czlx }
        } else {
            data.sxxx.find { it.czlx == czlx }
        }
        return if (sxxx != null) DateUtils.parseDate(sxxx.time, "yyyy-MM-dd HH:mm:ss") else 0
    }

    // 是否本部门警情
    fun isMyDeptJq(): Boolean {
        // True when at least one vehicle of the case belongs to the user's department, as
        // collected in init.
        return myDeptsCjxx.isNotEmpty()
    }

    /**
     * Linear search over every inner list; returns the first vehicle with that id, or null when
     * none matches or cjxx is null.
     */
    fun findCjxx(cjid: String): ClXx? {
        data.cjxx?.forEach { list ->
            list.forEach { cjxx ->
                if (cjxx.id == cjid) {
                    return cjxx
                }
            }
        }
        return null
    }

    // 判断车辆是否可变更当前状态
    fun changeStatusAble(cjId: String, newZt: String): Boolean {
        // Checks run in a fixed order: participation and vehicle lookup first, then ZC is allowed
        // even for an archived case or another department's vehicle, and only after that are
        // archive, department and stage order enforced.
        val isMyJq = isMyDeptJq()
        if (!isMyJq) return false

        val cjxx = findCjxx(cjId) ?: return false

        if (newZt == Constant.LocationType.AJZT_ZC.flag) {
            return true
        }

        // 归档
        if (data.ajztbh == Constant.LocationType.AJZT_CLOSE_CASE.flag) {
            return false
        }

        if (cjxx.dept_id != userEntity.dept_id) {
            return false
        }

        val cjCurrentZt = Constant.LocationType.findLocationTypeByFlag(cjxx.czzt) ?: return false
        val currentZt = Constant.LocationType.findLocationTypeByFlag(newZt) ?: return false

        // BG_QKBG is allowed whenever the vehicle's stage lies in [BE_PRESENT, RETURN) by sn,
        // without consulting the next-stage list.
        if (newZt == Constant.LocationType.BG_QKBG.flag &&
            cjCurrentZt.sn >= Constant.LocationType.AJZT_BE_PRESENT.sn &&
            cjCurrentZt.sn < Constant.LocationType.AJZT_RETURN.sn
        ) {
            return true
        }

        // No moving backwards: a target with a lower sn than the vehicle's czzt is rejected; an
        // equal sn goes on to the next-stage test.
        if (cjCurrentZt.sn > currentZt.sn) {
            return false
        }

        val nextCjZtList = findNextCjZt(cjxx)

        // 上报类状态 需早于下一步可执行状态 其余状态 需在下一步可执行状态中
        return if (isReportStatus(newZt)) {
            // A report stage passes when its sn is below the furthest suggested next stage; with
            // an empty next list nextZt stays 0, so the check fails.
            var nextZt = 0
            nextCjZtList.forEach { ztCode ->
                nextZt = max(nextZt, Constant.LocationType.findLocationTypeByFlag(ztCode)!!.sn)
            }
            currentZt.sn < nextZt
        } else {
            nextCjZtList.contains(newZt)
        }
    }

    // 是否为上报类状态
    fun isReportStatus(ztCode: String): Boolean {
        return reportStatus.contains(ztCode)
    }

    // 获取控制灭火大队
    fun getKzDept(): ClXx? {
        // First vehicle, in cjxx order, with a non-blank kzsj; findNextCjZt uses a non-null result
        // to skip CONTROL for every vehicle.
        data.cjxx?.forEach { list ->
            list.forEach { cjxx ->
                if (!cjxx.kzsj.isNullOrBlank()) {
                    return cjxx
                }
            }
        }
        return null
    }

    // 获取熄灭灭火大队
    fun getXmDept(): ClXx? {
        // First vehicle with a non-blank tssj; findNextCjZt uses a non-null result to skip
        // EXTINGUISH for every vehicle.
        data.cjxx?.forEach { list ->
            list.forEach { cjxx ->
                if (!cjxx.tssj.isNullOrBlank()) {
                    return cjxx
                }
            }
        }
        return null
    }

    fun findNextJqStatus(ztCode: String): Jqzt? {
        // WCZ has a fixed successor, RETURN, looked up with type-3 entries included since
        // isOnlyMainStatus defaults to false.
        return if (ztCode == Constant.LocationType.AJZT_WCZ.flag) {
            // 处置完成 下一步为返队
            findJqzt(Constant.LocationType.AJZT_RETURN.flag)
        } else {
            val currList = ztList.filter {
                it.type == 0
            }
            // Returns the first main stage with a larger sn, or null when the code has no
            // LocationType or no later main stage exists; list entries with unknown flags count as
            // Int.MAX_VALUE and always qualify.
            Constant.LocationType.findLocationTypeByFlag(ztCode)?.let { currLocation ->
                currList.find {
                    currLocation.sn < (Constant.LocationType.findLocationTypeByFlag(it.code)?.sn ?: Int.MAX_VALUE)
                }
            }
        }
    }

    // 根据车辆状态获取当前警情状态
    fun findJqzt(ztCode: String, isOnlyMainStatus: Boolean = false): Jqzt? {
        // Report stages are matched against main stages only, the same as isOnlyMainStatus, so
        // they resolve to the main stage they fall within.
        val isReportStatus = reportStatus.contains(ztCode)
        val currList = if (isOnlyMainStatus || isReportStatus) {
            ztList.filter {
                it.type == 0
            }
        } else {
            ztList.filter {
                it.type == 0 || it.type == 3
            }
        }

        return Constant.LocationType.findLocationTypeByFlag(ztCode)?.let { currLocation ->
            for ((i, zt) in currList.withIndex()) {
                if (zt.code == ztCode) {
                    return zt
                }
                if (currLocation.sn < (Constant.LocationType.findLocationTypeByFlag(zt.code)?.sn ?: 0)) {
                    return if (i == 0) null else currList[i - 1]
                }
            }
            currList.last()
        }
    }

    // 获取车辆当前状态
    fun findCurrentZtByCjxx(cjxx: ClXx): String {
        // Prefers the latest non-type-1 stage equal to the vehicle's czzt; failing that, the
        // latest non-type-1 stage for which getCJZtTime finds a time, and an empty string when
        // both fail. The return inside apply exits the whole method.
        return ztList.findLast {
            it.type != 1 && it.code == cjxx.czzt
        }?.code.orEmpty().apply {
            if (isBlank()) {
                return ztList.findLast {
                    it.type != 1 && getCJZtTime(it.code, cjxx).isNullOrBlank().not()
                }?.code ?: this
            }
        }
    }

    // 获取车辆 可执行下一步状态
    fun findNextCjZt(cjxx: ClXx): List<String> {
        val result = mutableListOf<String>()
        // The range checks below use the vehicle's raw czzt, while the fixed transitions use the
        // stage resolved by findCurrentZtByCjxx.
        val currentCjZt = findCurrentZtByCjxx(cjxx)

        val currentCjZtType = Constant.LocationType.findLocationTypeByFlag(cjxx.czzt) ?: return result
        // A vehicle before the first stage may only take the first stage; one past the last stage
        // gets no next step.
        if (currentCjZtType.sn < Constant.LocationType.findLocationTypeByFlag(ztList.first().code)!!.sn) {
            result.add(ztList[0].code)
            return result
        }
        if (currentCjZtType.sn > Constant.LocationType.findLocationTypeByFlag(ztList.last().code)!!.sn) {
            return result
        }

        if (currentCjZt.isBlank()) {
            return result
        }
        // ZTFD, WCZ and YSCL have fixed successors instead of the sn-ordered search below.
        if (currentCjZt == Constant.LocationType.AJZT_ZTFD.flag) {
            result.add(Constant.LocationType.AJZT_BE_PRESENT.flag)
            result.add(Constant.LocationType.AJZT_RETURN_TEAM.flag)
        } else if (currentCjZt == Constant.LocationType.AJZT_WCZ.flag) {
            result.add(Constant.LocationType.AJZT_RETURN.flag)
        } else if (currentCjZt == Constant.LocationType.AJZT_YSCL.flag) {
            result.add(Constant.LocationType.AJZT_SET_OUT.flag)
            result.add(Constant.LocationType.AJZT_RETURN_TEAM.flag)
        } else {
            // Next step is the first main stage after czzt. CONTROL is skipped once any vehicle
            // has a control time, and EXTINGUISH once any has an extinguish time, so one
            // department's report moves every vehicle past that stage.
            ztList.find {
                val condition1 = if (it.code == Constant.LocationType.AJZT_CONTROL.flag) {
                    // 已有部门上报控制时 跳过控制状态
                    getKzDept() == null
                } else {
                    true
                }
                val condition2 = if (it.code == Constant.LocationType.AJZT_EXTINGUISH.flag) {
                    getXmDept() == null
                } else {
                    true
                }
                condition1 && condition2 &&
                    Constant.LocationType.findLocationTypeByFlag(it.code)!!.sn > currentCjZtType.sn && it.type == 0
            }?.let { next ->
                result.add(next.code)
                val nextType = Constant.LocationType.findLocationTypeByFlag(next.code)!!
                // Also offers the first type-3 stage strictly between czzt and that next main
                // stage, so a sub-stage can be taken before advancing.
                ztList.find {
                    val currentCJZtType = Constant.LocationType.findLocationTypeByFlag(it.code)!!
                    it.type == 3 &&
                        currentCJZtType.sn > currentCjZtType.sn &&
                        currentCJZtType.sn < nextType.sn
                }?.let {
                    result.add(it.code)
                }
            }
        }
        return result
    }

    fun findRealJqzt(ztCode: String): Constant.LocationType? {
        return Constant.LocationType.findLocationTypeByFlag(ztCode)
    }

    // 处置情况上报类型
    fun getReportType(cjid: String, zt: String): String? {
        // Null when the vehicle is missing, its czzt has no LocationType, or it has reached
        // RETURN_TEAM or later. Otherwise returns the reportTypes code, which is itself null for
        // stages outside the map. CONTROL, EXTINGUISH and CLEAN_SITE share code "5".
        val cjxx = findCjxx(cjid) ?: return null
        val cjCurrentZt = Constant.LocationType.findLocationTypeByFlag(cjxx.czzt)
        if (cjCurrentZt != null) {
            return if (cjCurrentZt.sn >= Constant.LocationType.AJZT_RETURN_TEAM.sn) {
                null
            } else {
                reportTypes[zt]
            }
        }
        return null
    }

    companion object {
        /**
         * Template order is not final: init re-sorts by sn, so a stage added here lands by its sn,
         * with template order kept only among equal sn values.
         */
        private val hjZTList = arrayOf(
            Constant.LocationType.AJZT_SET_OUT,
            Constant.LocationType.AJZT_ON_THE_WAY,
            Constant.LocationType.AJZT_ZTFD,
            Constant.LocationType.AJZT_BE_PRESENT,
            Constant.LocationType.AJZT_OPEN,
            Constant.LocationType.AJZT_WATER_START,
            Constant.LocationType.AJZT_WCZ,
            Constant.LocationType.AJZT_CONTROL,
            Constant.LocationType.AJZT_EXTINGUISH,
            Constant.LocationType.AJZT_CLEAN_SITE,
            Constant.LocationType.AJZT_RETURN,
            Constant.LocationType.AJZT_RETURN_TEAM
        )

        private val shjzZTList = arrayOf(
            Constant.LocationType.AJZT_RELEASE,
            Constant.LocationType.AJZT_YSCL,
            Constant.LocationType.AJZT_SET_OUT,
            Constant.LocationType.AJZT_ZTFD,
            Constant.LocationType.AJZT_BE_PRESENT,
            Constant.LocationType.AJZT_WCZ,
            Constant.LocationType.AJZT_RETURN,
            Constant.LocationType.AJZT_RETURN_TEAM
        )

        private val qtjqZTList = arrayOf(
            Constant.LocationType.AJZT_SET_OUT,
            Constant.LocationType.AJZT_ON_THE_WAY,
            Constant.LocationType.AJZT_ZTFD,
            Constant.LocationType.AJZT_BE_PRESENT,
            Constant.LocationType.AJZT_CZ,
            Constant.LocationType.AJZT_WCZ,
            Constant.LocationType.AJZT_RETURN,
            Constant.LocationType.AJZT_RETURN_TEAM
        )

        /**
         * Used by isReportStatus and findJqzt; changeStatusAble lets these stages be set anywhere
         * before the furthest next stage.
         */
        val reportStatus = hashSetOf<String>(
            Constant.LocationType.AJZT_ON_THE_WAY.flag,
            Constant.LocationType.AJZT_OPEN.flag,
            Constant.LocationType.AJZT_CLEAN_SITE.flag,
            Constant.LocationType.AJZT_CZ.flag
        )

        // 扩展状态
        var extraStatus = hashSetOf<String>(
            Constant.LocationType.AJZT_ZTFD.flag,
            Constant.LocationType.AJZT_WCZ.flag,
            Constant.LocationType.AJZT_YSCL.flag
        )

        val reportTypes = hashMapOf(
            Constant.LocationType.AJZT_SET_OUT.flag to "1",
            Constant.LocationType.AJZT_ON_THE_WAY.flag to "2",
            Constant.LocationType.AJZT_ZC.flag to "3",
            Constant.LocationType.AJZT_OPEN.flag to "4",
            Constant.LocationType.AJZT_CONTROL.flag to "5",
            Constant.LocationType.AJZT_EXTINGUISH.flag to "5",
            Constant.LocationType.AJZT_CLEAN_SITE.flag to "5",
            Constant.LocationType.AJZT_RETURN.flag to "6"
        )

        /**
         * Keyed by LocationType entries rather than flag strings, unlike reportTypes; OPEN pairs
         * with CAR_WATER_START and CONTROL with CAR_WATER_STOP.
         */
        val jqStatusToCarStatus = hashMapOf(
            Constant.LocationType.AJZT_RELEASE to Constant.LocationType.CAR_NOTICE,
            Constant.LocationType.AJZT_SET_OUT to Constant.LocationType.CAR_SET_OUT,
            Constant.LocationType.AJZT_ON_THE_WAY to Constant.LocationType.CAR_EN_ROUTE,
            Constant.LocationType.AJZT_BE_PRESENT to Constant.LocationType.CAR_BE_PRESENT,
            Constant.LocationType.AJZT_OPEN to Constant.LocationType.CAR_WATER_START,
            Constant.LocationType.AJZT_CONTROL to Constant.LocationType.CAR_WATER_STOP,
            Constant.LocationType.AJZT_RETURN to Constant.LocationType.CAR_RETURN,
            Constant.LocationType.AJZT_RETURN_TEAM to Constant.LocationType.CAR_RETURN_TEAM
        )

        fun isCarStatus(ztCode: String): Boolean {
            // The set is rebuilt on each call and holds seven flags; any other code, including
            // EXTINGUISH and CLEAN_SITE, gives false.
            val carStatusList = hashSetOf(
                Constant.LocationType.AJZT_SET_OUT.flag,
                Constant.LocationType.AJZT_ON_THE_WAY.flag,
                Constant.LocationType.AJZT_BE_PRESENT.flag,
                Constant.LocationType.AJZT_RETURN.flag,
                Constant.LocationType.AJZT_RETURN_TEAM.flag,
                Constant.LocationType.AJZT_OPEN.flag,
                Constant.LocationType.AJZT_CONTROL.flag,
            )
            return carStatusList.contains(ztCode)
        }

        /**
         * Returns the vehicle's own time field for a stage, null for a null vehicle and an empty
         * string for stages without a field. A blank check therefore treats both as having no
         * time, which findCurrentZtByCjxx relies on.
         */
        fun getCJZtTime(ztCode: String, cjxx: ClXx?): String? {
            if (cjxx == null) {
                return null
            }
            return when (ztCode) {
                Constant.LocationType.AJZT_RELEASE.flag -> {
                    cjxx.ddsj
                }
                Constant.LocationType.AJZT_YSCL.flag -> {
                    cjxx.yssj
                }
                Constant.LocationType.AJZT_SET_OUT.flag -> {
                    cjxx.cdsj
                }
                Constant.LocationType.AJZT_ON_THE_WAY.flag -> {
                    cjxx.tzbgsj
                }
                Constant.LocationType.AJZT_ZTFD.flag -> {
                    cjxx.ztfhsj
                }
                Constant.LocationType.AJZT_BE_PRESENT.flag -> {
                    cjxx.dcsj
                }
                Constant.LocationType.AJZT_WCZ.flag -> {
                    cjxx.dcwczbgsj
                }
                Constant.LocationType.AJZT_CZ.flag -> {
                    cjxx.czsj
                }
                Constant.LocationType.AJZT_OPEN.flag -> {
                    cjxx.zksj
                }
                Constant.LocationType.AJZT_WATER_START.flag -> {
                    cjxx.cssj
                }
                Constant.LocationType.AJZT_CONTROL.flag -> {
                    cjxx.kzsj
                }
                Constant.LocationType.AJZT_EXTINGUISH.flag -> {
                    cjxx.tssj
                }
                Constant.LocationType.AJZT_CLEAN_SITE.flag -> {
                    cjxx.qlsj
                }
                Constant.LocationType.AJZT_RETURN.flag -> {
                    cjxx.fhsj
                }
                Constant.LocationType.AJZT_RETURN_TEAM.flag -> {
                    cjxx.fdsj
                }
                else -> {
                    ""
                }
            }
        }
    }
}
