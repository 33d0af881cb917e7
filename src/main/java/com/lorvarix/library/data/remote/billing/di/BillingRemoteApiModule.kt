/*
 * Binds BillingRemoteApi in fragment scope. It chooses a base URL from the injected server, builds
 * a BillingRemoteApiSpec client with the Retrofit builder, and wraps that client in
 * DefaultBillingRemoteApi.
 */
package com.lorvarix.library.data.remote.billing.di

import app.lorvarix.common.ServerProvider as Server
import com.lorvarix.library.core.dagger.inject.FragmentScope
import com.lorvarix.library.data.remote.billing.BillingRemoteApi
import com.lorvarix.library.data.remote.billing.BillingRemoteApiSpec
import com.lorvarix.library.data.remote.billing.DefaultBillingRemoteApi

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

@Module
class BillingRemoteApiModule {

    @Provides
    @FragmentScope
    fun provideBillingRemoteApi(server: Server, builder: Retrofit.Builder): BillingRemoteApi {
        // When the server equals Server.Mock, the client targets a fixed mock billing host with no
        // /v2/ path.
        val api: BillingRemoteApiSpec = if (server == Server.Mock) {
            builder
                .baseUrl("https://billing-mock.example")
                .build()
                .create(BillingRemoteApiSpec::class.java)
        } else {
            // Every other server uses its own value with /v2/ appended, the same form the banner
            // and transfer agreement clients use.
            builder
                .baseUrl("${server.value}/v2/")
                .build()
                .create(BillingRemoteApiSpec::class.java)
        }
        return DefaultBillingRemoteApi.newInstance(api)
    }
}
