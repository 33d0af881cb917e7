/*
 * Builds the BillingRemoteApi for the chosen server. The Mock server gets a Retrofit service built
 * on a fixed mock base URL. Any other server gets its service from RemoteApiFactory.createV2. Both
 * services are wrapped by DefaultBillingRemoteApi.
 */
package com.lorvarix.library.data.remote.billing.di

import app.lorvarix.common.ServerProvider
import com.lorvarix.library.data.remote.billing.BillingRemoteApi
import com.lorvarix.library.data.remote.billing.BillingRemoteApiSpec
import com.lorvarix.library.data.remote.billing.DefaultBillingRemoteApi
import com.lorvarix.library.data.remote.di.RemoteApiFactory
import retrofit2.Retrofit

class BillingRemoteApiActivityModule {

    fun provideMockBillingRemoteApi(
        server: ServerProvider,
        builder: Retrofit.Builder,
        factory: RemoteApiFactory
    ): BillingRemoteApi {
        val service = when (server) {
            // The injected builder is given a base URL and built only on this path; the factory
            // path never touches the builder.
            ServerProvider.Mock -> builder
                .baseUrl("https://billing-mock.example")
                .build()
                .create(BillingRemoteApiSpec::class.java)
            else -> factory.createV2(BillingRemoteApiSpec::class.java)
        }
        return DefaultBillingRemoteApi.newInstance(service)
    }    
}
