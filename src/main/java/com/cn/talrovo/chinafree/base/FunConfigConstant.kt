/*
 * Process-wide mutable switches read where features are used. A value here holds until assigned,
 * and nothing in this object stores it across restarts.
 */
package com.cn.talrovo.chinafree.base

/**
 * 功能开关：登录后由服务端 appFunConfig 填充(LoginViewModel), 此处为未下发时的默认值
 */
object FunConfigConstant {
    /** 本地数据库版本 */
    const val VersonCode: Int = 1

    /** 版本差异开关(不由服务端下发) */
    var ISLSLS = false
    var LSYC = false
    /** 允许选择运行环境(读 assets/DeploymentEnvironment.json), 否则用默认服务器 */
    var SFYXHJXZ = true

    var APPID = ""
    var DCJT = ""
    /**
     * Defaults to "zb" until replaced.
     */
    var ZBSJLY = "zb"

    var QYZNZH = true
    var QYQSGN = false
    var SFCDTX = false
    var QYLYBF = true
    var JQFLTJBB = false
    var SFXSZYSX = false
    var SFJQGDWYCL = false
    var WJSCSFZWBASE64 = true
    var TSXQBZ = false
    var SFYXXXJQXXZYSX = true
    var SFQYJKSM4JJM = false
    var SFXSSY = true
    var SFXSHZXQXSTZZT = false
    var SFSYYSXJ = false
    var SFQYZNZHYY = false
    var SFQYLZZBWLWGLXTYY = true
    var SFQYWXXFZ = false
    var SFQYJXCS = true
    var ISOPENBROWSERFORWEB = false
    var IS_OPEN_DZRYBB = false

    @JvmField
    var SFYXSCCLZBRY = false

    /** 位置上报间隔(秒) */
    var UPLOAD_LOCATION_TIME = 30

    /** 警情轨迹记录 */
    var JQGJJL_OPEN = false
    /** 两点经纬度差都小于此值时视为同一点 */
    var JQGJJL_JWDWCFW = 0.0001
    /** 记录间隔(毫秒) */
    var JQGJJL_JLJGSJ = 5000L

    /** 自动提示确认到场的距离(米) */
    var LINEDISTANCE = 500
}
