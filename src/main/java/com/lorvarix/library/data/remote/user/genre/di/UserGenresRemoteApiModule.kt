/*
 * Dagger module that supplies the user genres remote API by wrapping a service built from the spec
 * interface through the factory's createV2.
 */
package com.lorvarix.library.data.remote.user.genre.di

import com.lorvarix.library.data.remote.di.RemoteApiFactory
import com.lorvarix.library.data.remote.user.genre.DefaultUserGenresRemoteApi
import com.lorvarix.library.data.remote.user.genre.UserGenresRemoteApi
import com.lorvarix.library.data.remote.user.genre.UserGenresRemoteApiSpec
import dagger.Module
import dagger.Provides

@Module
class UserGenresRemoteApiModule {

    /**
     * This binding is unscoped, so Dagger calls this method for each injection and each one
     * receives a new wrapper instance.
     */
    @Provides
    fun provideUserGenresRemoteApi(factory: RemoteApiFactory): UserGenresRemoteApi = DefaultUserGenresRemoteApi.newInstance(
        factory.createV2(UserGenresRemoteApiSpec::class.java)
    )

}
