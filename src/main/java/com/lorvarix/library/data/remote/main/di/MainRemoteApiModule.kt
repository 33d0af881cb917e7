/*
 * Builds MainRemoteApi by creating a MainRemoteApiSpec through the factory's createV2 and wrapping
 * it with DefaultMainRemoteApi.newInstance, so callers see only the interface.
 */
package com.lorvarix.library.data.remote.main.di

import com.lorvarix.library.data.remote.di.RemoteApiFactory
import com.lorvarix.library.data.remote.main.DefaultMainRemoteApi
import com.lorvarix.library.data.remote.main.MainRemoteApi
import com.lorvarix.library.data.remote.main.MainRemoteApiSpec

class MainRemoteApiModule {
    fun provideMainRemoteApi(factory: RemoteApiFactory): MainRemoteApi {
        return DefaultMainRemoteApi.newInstance(factory.createV2(MainRemoteApiSpec::class.java))
    }
}
