/*
 * Builds the activity-scoped OriginalRemoteApi. ServiceCreator makes an OriginalRemoteApiSpec
 * service from the server URL, the "/v2/" segment and the injected Retrofit builder, and
 * DefaultOriginalRemoteApi wraps it.
 */
package com.lorvarix.library.data.remote.original.di

import network.ServiceCreator

import app.lorvarix.common.ServerProvider as Server
import com.lorvarix.library.core.dagger.inject.ActivityScope
import com.lorvarix.library.data.remote.original.DefaultOriginalRemoteApi
import com.lorvarix.library.data.remote.original.OriginalRemoteApi
import com.lorvarix.library.data.remote.original.OriginalRemoteApiSpec

import retrofit2.Retrofit

class OriginalRemoteApiActivityModule {

    @ActivityScope
    fun provideOriginalRemoteApi(
        server: Server,
        builder: Retrofit.Builder
    ): OriginalRemoteApi {
        // The cast throws ClassCastException if createService returns something that is not an
        // OriginalRemoteApiSpec.
        return DefaultOriginalRemoteApi.newInstance(
            ServiceCreator.createService(
                server.url(), "/v2/", builder, OriginalRemoteApiSpec::class.java, "create(...)"
            ) as OriginalRemoteApiSpec
        )
    }

}
