package com.vincent.abcl.library_core.entity

//消火栓巡查任务
data class XcEntity(
    var id:String
    ,var mc:String
    ,var nr:String
    ,var xfsj:String
    ,var jzsj:String
    ,var rwzt:String
    ,var rwdz:String
)
