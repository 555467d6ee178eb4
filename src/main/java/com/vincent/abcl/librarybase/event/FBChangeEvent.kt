package com.vincent.abcl.librarybase.event

/** 应用切到前台（true）或后台（false） */
data class FBChangeEvent(val isForeground: Boolean)
