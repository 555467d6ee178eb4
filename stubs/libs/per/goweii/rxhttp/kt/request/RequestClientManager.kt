/*
 * Stand-in for RxHttp-kt (not served here): one Retrofit client over OkHttp, Gson and RxJava 2 for
 * the current base URL; refreshBaseUrl rebuilds it and the services made from it.
 */
package per.goweii.rxhttp.kt.request

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

object RequestClientManager {
    private var baseUrl = "http://127.0.0.1/"
    private var retrofit: Retrofit? = null
    private val services = HashMap<Class<*>, Any>()
    private val interceptors = ArrayList<Interceptor>()

    @Synchronized
    fun refreshBaseUrl(url: String) {
        baseUrl = if (url.endsWith("/")) url else "$url/"
        retrofit = null
        services.clear()
    }

    @Synchronized
    fun addInterceptor(interceptor: Interceptor) {
        interceptors.add(interceptor)
        refreshBaseUrl(baseUrl)
    }

    @Suppress("UNCHECKED_CAST")
    @Synchronized
    fun <T> getService(clazz: Class<T>): T = services.getOrPut(clazz) {
        val client = retrofit ?: Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .apply { interceptors.forEach { addInterceptor(it) } }
                .build())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build().also { retrofit = it }
        client.create(clazz) as Any
    } as T
}
