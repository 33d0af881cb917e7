package com.milavia.sdk.network

import com.milavia.sdk.network.interceptors.GzipRequestInterceptor
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Creates the SDK's Retrofit services. Request bodies go out gzip-compressed and JSON is read and
 * written with Moshi, matching the @Json names of the models.
 *
 * The host comes from the system property milavia.sdk.api.url (scheme and host, default
 * https://api.milavia.example), read when the first service is created, so the application, a run
 * or a test can point the SDK at another machine. Service paths are relative to it.
 */
internal object ApiClient {
    const val PROPERTY_API_URL = "milavia.sdk.api.url"
    private const val DEFAULT_API_URL = "https://api.milavia.example"

    private val retrofit: Retrofit by lazy {
        val client = OkHttpClient.Builder()
            .addInterceptor(GzipRequestInterceptor())
            .build()
        val moshi = Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .build()
        Retrofit.Builder()
            .baseUrl(System.getProperty(PROPERTY_API_URL, DEFAULT_API_URL).trimEnd('/') + "/")
            .client(client)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()
    }

    fun <T> createService(service: Class<T>): T = retrofit.create(service)
}
