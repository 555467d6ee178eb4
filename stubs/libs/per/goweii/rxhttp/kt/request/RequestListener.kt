/*
 * Stand-in for RxHttp-kt (not served here): told when a request starts, fails and ends.
 */
package per.goweii.rxhttp.kt.request

interface RequestListener {
    fun onStart()
    fun onError(e: Throwable)
    fun onFinish()
}
