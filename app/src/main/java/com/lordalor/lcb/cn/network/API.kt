package com.lordalor.lcb.cn.network

import com.blankj.utilcode.util.SPUtils
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the ApiService against URL.baseUrl plus baseurl, a path prefix such as "core/". An
 * absolute baseurl is not followed: every request goes to the one configured backend. The userId is the
 * stored login unless one is given; with a userId, each request carries the userId and token headers.
 */
class API(baseurl: String = "", userId: String = SPUtils.getInstance().getString("userId", "")) {

    val apiService: ApiService

    init {
        val client = OkHttpClient.Builder()
            .addInterceptor { chain ->
                val request = chain.request().newBuilder()
                if (userId.isNotEmpty()) {
                    request.header("userId", userId)
                    // userId is captured when API is built, so a later login needs a new API; the
                    // token is recomputed from it on every request.
                    request.header("token", TokenUtil.getToken(userId))
                }
                chain.proceed(request.build())
            }
            .build()
        val base = if (baseurl.startsWith("http")) URL.baseUrl else URL.baseUrl + baseurl
        apiService = Retrofit.Builder()
            .baseUrl(base)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .build()
            .create(ApiService::class.java)
    }
}
