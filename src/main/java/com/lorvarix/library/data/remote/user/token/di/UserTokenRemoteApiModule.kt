/*
 * Builds the user token remote API by passing the UserTokenRemoteApiSpec class to the factory and
 * wrapping what createRoot returns.
 */
package com.lorvarix.library.data.remote.user.token.di

import com.lorvarix.library.data.remote.di.RemoteApiFactory
import com.lorvarix.library.data.remote.user.token.DefaultUserTokenRemoteApi
import com.lorvarix.library.data.remote.user.token.UserTokenRemoteApi
import com.lorvarix.library.data.remote.user.token.UserTokenRemoteApiSpec

class UserTokenRemoteApiModule {

    fun provideUserTokenRemoteApi(factory: RemoteApiFactory): UserTokenRemoteApi {
        // The spec's class object, not an instance, goes to createRoot.
        return DefaultUserTokenRemoteApi.newInstance(factory.createRoot(UserTokenRemoteApiSpec::class.java))
    }

}
