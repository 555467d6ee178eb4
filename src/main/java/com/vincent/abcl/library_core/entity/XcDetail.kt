package com.vincent.abcl.library_core.entity

//消火栓巡查任务 任务详情
data class XcDetail(
    var mc:String
    ,var dept_name:String
    ,var real_name:String
    ,var xfsj:String
    ,var jzsj:String
    ,var rwzt:String
    ,var nr:String
    ,var rwdz:String
    ,var bz:String?
    ,var gis_x:String?
    ,var gis_y:String?
    ,var gis_x_js:String?
    ,var gis_y_js:String?
    ,var zqid:String?
)
