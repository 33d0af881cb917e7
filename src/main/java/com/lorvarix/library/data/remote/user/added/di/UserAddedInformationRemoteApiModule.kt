/*
 * Supplies UserAddedInformationRemoteApi by asking RemoteApiFactory for a createV2 implementation
 * of the Retrofit spec. It then wraps that implementation in the default forwarding class.
 */
package com.lorvarix.library.data.remote.user.added.di

import com.lorvarix.library.data.remote.di.RemoteApiFactory
import com.lorvarix.library.data.remote.user.added.DefaultUserAddedInformationRemoteApi
import com.lorvarix.library.data.remote.user.added.UserAddedInformationRemoteApi
import com.lorvarix.library.data.remote.user.added.UserAddedInformationRemoteApiSpec

class UserAddedInformationRemoteApiModule {

    /**
     * Builds a new spec and wrapper on every call and caches nothing.
     */
    fun provideUserAddedInformationRemoteApi(factory: RemoteApiFactory): UserAddedInformationRemoteApi =
        DefaultUserAddedInformationRemoteApi.newInstance(
            factory.createV2(
                UserAddedInformationRemoteApiSpec::class.java
            )
        )
}
