// Stand-in for FastLib's ToastUtil (not served here): shows through the EasyToast stand-in.
package com.aries.library.fast.util

import com.haoge.easyandroid.easy.EasyToast

object ToastUtil {
    fun show(msg: String?) = EasyToast.DEFAULT.show(msg)
}
