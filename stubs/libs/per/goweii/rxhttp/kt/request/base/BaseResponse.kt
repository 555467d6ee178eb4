/*
 * Stand-in for RxHttp-kt (not served here): the response envelope that every server answer has.
 */
package per.goweii.rxhttp.kt.request.base

interface BaseResponse<out E> {
    val code: Int
    val data: E?
    val msg: String?
}
