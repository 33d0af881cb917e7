/*
 * Provides the HomeRemoteApi by building the Retrofit HomeRemoteApiSpec through
 * RemoteApiFactory.createV2.
 */
package com.lorvarix.library.data.remote.home.di

import com.lorvarix.library.data.remote.di.RemoteApiFactory
import com.lorvarix.library.data.remote.home.DefaultHomeRemoteApi
import com.lorvarix.library.data.remote.home.HomeRemoteApi
import com.lorvarix.library.data.remote.home.HomeRemoteApiSpec

class HomeRemoteApiModule {

    fun provideHomeRemoteDataSourceApi(factory: RemoteApiFactory): HomeRemoteApi {
        // run passes the created spec as the only argument to newInstance, and callers receive
        // what newInstance returns.
        return factory.createV2(HomeRemoteApiSpec::class.java).run(DefaultHomeRemoteApi.Companion::newInstance)
    }
}
