/*
 * Builds the update-state remote API by asking RemoteApiFactory for a v1 implementation of
 * UpdateStateRemoteApiSpec and wrapping that object in DefaultUpdateStateRemoteApi, so callers
 * depend only on the UpdateStateRemoteApi interface.
 */
package com.lorvarix.library.data.remote.service.update.di

import com.lorvarix.library.data.remote.di.RemoteApiFactory
import com.lorvarix.library.data.remote.service.update.DefaultUpdateStateRemoteApi
import com.lorvarix.library.data.remote.service.update.UpdateStateRemoteApi
import com.lorvarix.library.data.remote.service.update.UpdateStateRemoteApiSpec

class UpdateStateRemoteApiModule {
    fun provideUpdateStateRemoteApi(factory: RemoteApiFactory): UpdateStateRemoteApi = DefaultUpdateStateRemoteApi
        .newInstance(factory.createV1(UpdateStateRemoteApiSpec::class.java))
}
