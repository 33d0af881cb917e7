/*
 * Builds the activity-scoped UpdateStateRemoteApi. ServiceCreator makes an
 * UpdateStateRemoteApiSpec service from the server URL, the "/v1/" segment and the injected
 * Retrofit builder, and DefaultUpdateStateRemoteApi wraps it.
 */
package com.lorvarix.library.data.remote.service.update.di

import network.ServiceCreator

import app.lorvarix.common.ServerProvider as Server
import com.lorvarix.library.core.dagger.inject.ActivityScope
import com.lorvarix.library.data.remote.service.update.DefaultUpdateStateRemoteApi
import com.lorvarix.library.data.remote.service.update.UpdateStateRemoteApi
import com.lorvarix.library.data.remote.service.update.UpdateStateRemoteApiSpec

import retrofit2.Retrofit

class UpdateStateRemoteApiActivityModule {

    @ActivityScope
    fun provideUpdateStateRemoteApi(
        server: Server,
        builder: Retrofit.Builder
    ): UpdateStateRemoteApi {
        // The cast throws ClassCastException if createService returns anything other than an
        // UpdateStateRemoteApiSpec, so the spec class and the cast target must stay the same type.
        return DefaultUpdateStateRemoteApi.newInstance(
            ServiceCreator.createService(
                server.url(), "/v1/", builder, UpdateStateRemoteApiSpec::class.java, "create(...)"
            ) as UpdateStateRemoteApiSpec
        )
    }

}
