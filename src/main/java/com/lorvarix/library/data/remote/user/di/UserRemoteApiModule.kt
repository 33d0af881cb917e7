/*
 * Builds the user remote API by having the factory create a v2 implementation of
 * UserRemoteApiSpec, then wrapping it in DefaultUserRemoteApi.
 */
package com.lorvarix.library.data.remote.user.di

import com.lorvarix.library.data.remote.di.RemoteApiFactory
import com.lorvarix.library.data.remote.user.DefaultUserRemoteApi
import com.lorvarix.library.data.remote.user.UserRemoteApi
import com.lorvarix.library.data.remote.user.UserRemoteApiSpec

class UserRemoteApiModule {

    fun provideUserRemoteApi(factory: RemoteApiFactory) : UserRemoteApi =
        DefaultUserRemoteApi.newInstance(
            factory.createV2(
                UserRemoteApiSpec::class.java
            )
        )
}
