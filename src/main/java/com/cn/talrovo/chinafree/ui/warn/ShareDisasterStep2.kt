package com.cn.talrovo.chinafree.ui.warn

private suspend fun shareDisasterStep2() {
}
