/*
 * Dagger module supplying the app-version API to fragment-scoped components, built the same way as
 * the activity-scoped provider.
 */
package com.lorvarix.library.data.remote.appversion.di

import com.lorvarix.library.core.dagger.inject.FragmentScope
import com.lorvarix.library.data.remote.appversion.AppVersionRemoteApi
import com.lorvarix.library.data.remote.appversion.AppVersionRemoteApiSpec
import com.lorvarix.library.data.remote.appversion.DefaultAppVersionRemoteApi
import dagger.Module
import dagger.Provides
import app.lorvarix.common.ServerProvider as Server
import retrofit2.Retrofit

@Module
class AppVersionRemoteApiModule {

    /**
     * The API is created once per fragment scope. Retrofit.Builder.baseUrl sets the URL on the
     * injected builder instance itself, so that builder keeps this "<apiUrl>/v1/" base after
     * build() creates the proxy.
     */
    @FragmentScope
    @Provides
    fun provideAppVersionRemoteApi(
        server: Server,
        builder: Retrofit.Builder
    ): AppVersionRemoteApi =
        DefaultAppVersionRemoteApi.newInstance(
            builder.baseUrl("${server.apiUrl()}/v1/")
                .build()
                .create(AppVersionRemoteApiSpec::class.java)
        )
}
