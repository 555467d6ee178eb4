package com.galsafen.imlibrary.enums

/** 会话类型 */
enum class SessionTypeEnum {
    /** 单聊 */
    P2P
}
