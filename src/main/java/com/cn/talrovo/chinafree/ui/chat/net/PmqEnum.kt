package com.cn.talrovo.chinafree.ui.chat.net

/**
 * PMQ指令
 */
object PmqEnum {
    //被谈枚举
    var ZQXX_SAVE = "buz_ZqxxSave"//保存被谈信息;
    var BUZ_MHDW_LINK = "buz_MhdwLink"//宿舍门牌号码关联房间号,
    var BUZ_ZZBH_SET = "buz_ZzbhSet"//自助编号 转网
    var TB_ZZBH_BHJL = "tb_ZZBH_BHJL"//编号记录
    var TB_ZZBH_BHJL_WFTG = "TB_ZZBH_BHJL_WFTG"//编号记录 违法通告
    var ZNZH_SJSP = "znzh_sjsp"//智能指挥 上级审批
    var ZNZH_SPYJ = "znzh_spyj"//智能指挥 审批意见

    /**
     * This value is also the start of YJFD_SAVE and FCJQ_SAVE, so only an exact match on the whole
     * string tells the three apart.
     */
    var CLZT_SAVE = "buz_ClztSet"//处理中，日志记录	UP
    var CLZT_UPDATE = "buz_ClztUpdate"//移交单位	UP

    var XCXX_SAVE = "buz_XcxxSave"//出逃线索	AUD

    //寝室楼
    var BUZ_SZD_SAVE="buz_SzdSave" //保存寝室楼宿舍

    //重点人员
    var ZYXX_SAVE="buz_ZyxxSave" //保存对象

    var SXH_SAVE="buz_SxhSave" //同攻防体系圈
    var YJFD_SAVE="buz_ClztSetYjfd" //移交反馈	UP
    var FCJQ_SAVE="buz_ClztSetFcjq" //存逃警情	UP
    var BUZ_ZQXX_UPXY="buz_ZqxxUpxy" //	上传协议	UP

    var CHAT_SAVE="chat_ChatMsg" //理信息	AUD
    var BUZ_ZQXX_CD="buz_ZqxxCd"  //处置被谈	缉不 缉送 缉放
    /**
     * ZHZH_RWZL and ZHZX_RWZL carry the same value, so publishing a task and reviewing a task send
     * the same command string.
     */
    var ZHZH_RWZL="ZHZX_RWZL"  // 发布任务
    var ZHZX_RWZL="ZHZX_RWZL"  // 审核任务
    var ZNZH_SYFP="znzh_syfp"  // 由职能科室分发指挥中心 下发立案(车辆)
    var ZNZH_SJHS="znzh_sjhs"  // 下级回复
    var ZNZH_HCJK="znzh_hcjk"  // 合成警勤
    var BUZ_ZNZH_ZQXP="BUZ_ZNZH_ZQXP"  // 智能指挥, 嫌疑人删除 逃跑的情况
    var ZHZX_SZTJ="ZHZX_SZTJ"  // 首长督办
    var ZDHD_ZDHDFK_SJ="buz_zdhdfk_sj"  // 门岗 重点活动登记一
    var ZDHD_ZDHDBB="buz_zdhdbb"  // 门岗 重点活动登记列表
    var BUZ_WX_ECDW="buz_wx_ecdw"  // 微信二次定位提交
    var BUZ_APP_LIVE_PUSH_STREAM="buz_app_live_push_stream"  // 直播推流
    var BUZ_APP_LIVE_PULL_STREAM="buz_app_live_pull_stream"  // 直播拉流
    var CHAT_DELROOMUSER="chat_DelRoomUser"  // 删除用户
    var BUZ_UPZBRYS="BUZ_UPZBRYS"  // 修改嫌疑分值
    // Called by the app but missing here; the values are this build's own command names.
    var BUZ_HGXX="buz_Hgxx"
    var BUZ_CLBBXX="buz_Clbbxx"
    var BUZ_XCRW_UPDATE="buz_XcrwUpdate"
    var ZNZH_LDSP="znzh_ldsp"
    var ZNZH_ZQDJSJ="znzh_zqdjsj"
    var APP_TO_APP_ZBSB="app_to_app_zbsb"
}
