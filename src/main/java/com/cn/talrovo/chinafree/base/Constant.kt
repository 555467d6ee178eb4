/*
 * Holds the alarm and vehicle status enum, approval type keys and code-to-name maps used for
 * display. The status text functions look a code up with findLocationTypeByFlag and then keep it
 * only if its constant name has the wanted prefix, so a code from the other family yields an empty
 * string. Maps map server codes to names, except JQZJ_RWSSQK, which maps names to codes.
 */
package com.cn.talrovo.chinafree.base

/**
 * 常量：警情/车辆状态、代码表
 */
object Constant {

    /**
     * 警情状态(AJZT_*)与车辆状态(CAR_*)。flag 为服务端代码, sn 为流程先后(越大越靠后), desc 为名称。
     * 车辆状态的 sn 都排在警情状态之后。
     */
    enum class LocationType(val flag: String, val sn: Int, val desc: String) {
        /**
         * Flag order is not process order: 延时处理 has flag 25 but sn 3, between 下达 and 出动, so order
         * by sn.
         */
        AJZT_RECEIVE_ALARM("01", 1, "接警"),
        AJZT_RELEASE("02", 2, "下达"),
        AJZT_YSCL("25", 3, "延时处理"),
        AJZT_SET_OUT("03", 4, "出动"),
        AJZT_ON_THE_WAY("04", 5, "途中"),
        AJZT_ZTFD("24", 6, "中途返回"),
        AJZT_BE_PRESENT("05", 7, "到场"),
        AJZT_ZC("21", 8, "侦察"),
        AJZT_OPEN("06", 9, "展开"),
        AJZT_CZ("22", 10, "处置"),
        AJZT_WCZ("23", 11, "未处置"),
        AJZT_WATER_START("07", 12, "出水"),
        AJZT_CONTROL("08", 13, "控制"),
        AJZT_EXTINGUISH("09", 14, "熄灭"),
        AJZT_CLEAN_SITE("10", 15, "清理"),
        AJZT_RETURN("11", 16, "返回"),
        AJZT_RETURN_TEAM("12", 17, "归队"),
        AJZT_CLOSE_CASE("13", 18, "结案"),
        AJZT_TRANSITION("14", 19, "移交"),
        AJZT_OTHER("15", 20, "其他"),
        /**
         * BG_QKBG has neither prefix, so both text functions return an empty string for "31".
         */
        BG_QKBG("31", 30, "情况报告"),

        /**
         * Vehicle flags equal their sn as numbers, 101 to 111.
         */
        CAR_AWAIT_ORDERS("101", 101, "在位"),
        CAR_NOTICE("102", 102, "调派"),
        CAR_SET_OUT("103", 103, "出动"),
        CAR_EN_ROUTE("104", 104, "途中"),
        CAR_BE_PRESENT("105", 105, "到场"),
        CAR_WATER_START("106", 106, "出水"),
        CAR_WATER_STOP("107", 107, "停水"),
        CAR_RETURN("108", 108, "返回"),
        CAR_RETURN_TEAM("109", 109, "归队"),
        CAR_REPAIR("110", 110, "维修"),
        CAR_OUT_OF_SERVICE("111", 111, "停用");

        companion object {
            /**
             * Scans all constants; for example "105" gives CAR_BE_PRESENT and "05" gives
             * AJZT_BE_PRESENT, while null or an unknown code gives null.
             */
            fun findLocationTypeByFlag(flag: String?): LocationType? = values().find { it.flag == flag }
        }
    }

    /** 审批类型(splx) */
    enum class ExamineApprove(val key: String) {
        /**
         * key is the splx value as text.
         */
        TYPE_SJSB("1"),//突发事件审批
        TYPE_FXYJFB("2"),//预警审批
        TYPE_ZQFXYJFB("3"),//灾情预警审批
        TYPE_ZQDJSJ("4")//灾情等级提升审批
    }

    /** 警情类型 */
    val JQLX: Map<String, String> = Jqlx.values().associate { it.code to it.jqName }

    /** 灾情等级 */
    val ZQDJ = mapOf("1" to "一级", "2" to "二级", "3" to "三级", "4" to "四级", "5" to "五级")

    /** 有无情况(与数据字典 YWQK 一致) */
    val YWQK = mapOf(
        "1" to "有烟", "2" to "有浓烟", "3" to "有火星", "4" to "有火光",
        "5" to "有烟有火", "6" to "有爆炸声", "99" to "其它"
    )

    /** 建筑结构 */
    val JZJG = mapOf(
        "1" to "钢筋混凝土结构", "2" to "砖混结构", "3" to "砖木结构",
        "4" to "钢结构", "5" to "木结构", "9" to "其他结构"
    )

    /** 报警方式 */
    val BJFS = mapOf("1" to "电话报警", "2" to "短信报警", "3" to "自动报警", "4" to "上门报警", "9" to "其他方式报警")

    /** 任务动态, 91 至 94 依次推进 */
    val RWDT = mapOf("91" to "已接收", "92" to "已出发", "93" to "处置中", "94" to "已完成")

    /** 预警级别 */
    val yjjbdm = mapOf("1" to "特别重大", "2" to "重大", "3" to "较大", "4" to "一般")

    /** 预警等级 */
    val yjLevel = mapOf("1" to "红色预警", "2" to "橙色预警", "3" to "黄色预警", "4" to "蓝色预警")

    /** 预警等级颜色 */
    val yjLevelColor = mapOf("1" to "#FF0000", "2" to "#FF8C00", "3" to "#FFD700", "4" to "#1E90FF")

    /** 战勤简报 任务实施情况: 名称 -> 代码 */
    val JQZJ_RWSSQK = linkedMapOf("圆满完成" to "1", "基本完成" to "2", "未完成" to "3")

    /** 车辆日常状态(名称与代码按下标对应) */
    val carDailyStateTextList = listOf(
        LocationType.CAR_AWAIT_ORDERS.desc, LocationType.CAR_SET_OUT.desc,
        LocationType.CAR_REPAIR.desc, LocationType.CAR_OUT_OF_SERVICE.desc
    )
    /**
     * Index-aligned with carDailyStateTextList: index 2 is 维修 with code "110".
     */
    val carDailyStateCodeList = listOf(
        LocationType.CAR_AWAIT_ORDERS.flag, LocationType.CAR_SET_OUT.flag,
        LocationType.CAR_REPAIR.flag, LocationType.CAR_OUT_OF_SERVICE.flag
    )

    /** 标绘对象类型代码 */
    const val BH_BHDXLXDM_SZD = "1"//受灾点
    /**
     * All plotting type codes are the strings "1" to "9".
     */
    const val BH_BHDXLXDM_CAR = "2"
    const val BH_BHDXLXDM_PERSON = "3"
    const val BH_BHDXLXDM_LINE = "4"
    const val BH_BHDXLXDM_POLYGON = "5"
    const val BH_BHDXLXDM_POLYGON_ARROW = "6"
    const val BH_BHDXLXDM_BROKEN_LINE_ARROW = "7"
    const val BH_BHDXLXDM_WZ = "8"//文字
    const val BH_BHDXLXDM_TRAFFIC_CONTROL = "9"

    /** 警情状态名称, 未知代码为空串 */
    fun getPoliceStateTextByCode(code: String?): String =
        LocationType.findLocationTypeByFlag(code)?.takeIf { it.name.startsWith("AJZT_") }?.desc ?: ""

    /** 车辆状态名称, 未知代码为空串 */
    fun getCarStateTextByCode(code: String?): String =
        LocationType.findLocationTypeByFlag(code)?.takeIf { it.name.startsWith("CAR_") }?.desc ?: ""
}
