/*
 * Builds a fragment-scoped UserBalanceRemoteApi in the same way as the activity module.
 * ServiceCreator makes a UserBalanceRemoteApiSpec service from the server URL, "/" and the
 * Retrofit builder, and DefaultUserBalanceRemoteApi wraps it.
 */
package com.lorvarix.library.data.remote.user.balance.di

import network.ServiceCreator

import app.lorvarix.common.ServerProvider as Server
import com.lorvarix.library.core.dagger.inject.FragmentScope
import com.lorvarix.library.data.remote.user.balance.DefaultUserBalanceRemoteApi
import com.lorvarix.library.data.remote.user.balance.UserBalanceRemoteApi
import com.lorvarix.library.data.remote.user.balance.UserBalanceRemoteApiSpec

import retrofit2.Retrofit

class UserBalanceRemoteApiModule {

    @FragmentScope
    fun provideUserBalanceRemoteApi(
        server: Server,
        builder: Retrofit.Builder
    ): UserBalanceRemoteApi {
        // The cast throws ClassCastException if createService yields a type other than
        // UserBalanceRemoteApiSpec.
        return DefaultUserBalanceRemoteApi.newInstance(
            ServiceCreator.createService(
                server.url(), "/", builder, UserBalanceRemoteApiSpec::class.java, "create(...)"
            ) as UserBalanceRemoteApiSpec
        )
    }

}
