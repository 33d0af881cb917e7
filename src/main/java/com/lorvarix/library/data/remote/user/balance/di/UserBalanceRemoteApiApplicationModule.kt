/*
 * Builds the balance remote API from the factory's createRoot implementation of
 * UserBalanceRemoteApiSpec, wrapped in DefaultUserBalanceRemoteApi.
 */
package com.lorvarix.library.data.remote.user.balance.di

import com.lorvarix.library.data.remote.di.RemoteApiFactory
import com.lorvarix.library.data.remote.user.balance.DefaultUserBalanceRemoteApi
import com.lorvarix.library.data.remote.user.balance.UserBalanceRemoteApi
import com.lorvarix.library.data.remote.user.balance.UserBalanceRemoteApiSpec

class UserBalanceRemoteApiApplicationModule {
    fun provideUserBalanceRemoteApi(factory: RemoteApiFactory): UserBalanceRemoteApi {
        // Uses createRoot, while the agreement module uses createV2, so these APIs come from
        // different factory methods.
        return DefaultUserBalanceRemoteApi.newInstance(factory.createRoot(UserBalanceRemoteApiSpec::class.java))
    }
}
