/*
 * Holds a relative request path constant for the HTTP layer.
 */
package com.vincent.abcl.library_core.http

object Contants {
    const val URL_GET_AROUND_SELECT = "blade-system/tcwwgjz/tcList"

}
