/*
 * Creates Retrofit service implementations against the API or edge host, each under a chosen path.
 * Each public method reads the host at call time and hands the resulting base URL to create.
 */
package com.lorvarix.library.data.remote.di

import com.lorvarix.library.data.remote.ApiHostProvider
import inject.RetrofitBuilderProvider
import retrofit2.Retrofit
import javax.inject.Inject

class RemoteApiFactory @Inject constructor(
    private val retrofitBuilderProvider: RetrofitBuilderProvider<Retrofit.Builder>,
    private val apiHostProvider: ApiHostProvider
) {
    private fun <T> create(service: Class<T>, baseUrl: String): T {
        return retrofitBuilderProvider.get()
            .baseUrl(baseUrl)
            .build()
            .create(service)
    }

    fun <T> createV1(service: Class<T>): T = create(service, "${apiHostProvider.getApiHost()}/v1/")

    fun <T> createV2(service: Class<T>): T = create(service, "${apiHostProvider.getApiHost()}/v2/")

    fun <T> createV3(service: Class<T>): T = create(service, "${apiHostProvider.getApiHost()}/v3/")

    fun <T> createRoot(service: Class<T>): T = create(service, "${apiHostProvider.getApiHost()}/")

    fun <T> createEdgeV2(service: Class<T>): T = create(
        service,
        baseUrl = "${apiHostProvider.getEdgeApiHost()}/v2/"
    )
}
