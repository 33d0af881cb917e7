/*
 * Builds an activity-scoped UserBalanceRemoteApi. ServiceCreator makes a UserBalanceRemoteApiSpec
 * service from the server URL, the "/" segment and the injected Retrofit builder, and
 * DefaultUserBalanceRemoteApi wraps it.
 */
package com.lorvarix.library.data.remote.user.balance.di

import network.ServiceCreator

import app.lorvarix.common.ServerProvider as Server
import com.lorvarix.library.core.dagger.inject.ActivityScope
import com.lorvarix.library.data.remote.user.balance.DefaultUserBalanceRemoteApi
import com.lorvarix.library.data.remote.user.balance.UserBalanceRemoteApi
import com.lorvarix.library.data.remote.user.balance.UserBalanceRemoteApiSpec

import retrofit2.Retrofit

class UserBalanceRemoteApiActivityModule {

    @ActivityScope
    fun provideUserBalanceRemoteApi(
        server: Server,
        builder: Retrofit.Builder
    ): UserBalanceRemoteApi {
        // The construction is the same as in UserBalanceRemoteApiModule, so a change to the
        // segment or spec here must be mirrored there. A wrong return type fails the cast with
        // ClassCastException.
        return DefaultUserBalanceRemoteApi.newInstance(
            ServiceCreator.createService(
                server.url(), "/", builder, UserBalanceRemoteApiSpec::class.java, "create(...)"
            ) as UserBalanceRemoteApiSpec
        )
    }
}
