package com.vincent.abcl.library_core.entity

/**
 *
 *desc：上报执行动态的实体类（战斗序列）
 */
data class BattleSequence(
        val id: String?,
        val mc: String?,
        var sj: String?,
        var isChangeEnable:Boolean,
)
