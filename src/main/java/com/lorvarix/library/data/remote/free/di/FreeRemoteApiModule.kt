/*
 * Provides the FreeRemoteApi. The factory's createV2 builds an implementation of
 * FreeRemoteApiSpec, and DefaultFreeRemoteApi wraps it behind the interface.
 */
package com.lorvarix.library.data.remote.free.di

import com.lorvarix.library.data.remote.di.RemoteApiFactory
import com.lorvarix.library.data.remote.free.DefaultFreeRemoteApi
import com.lorvarix.library.data.remote.free.FreeRemoteApi
import com.lorvarix.library.data.remote.free.FreeRemoteApiSpec

class FreeRemoteApiModule {

    fun provideFreeRemoteApi(factory: RemoteApiFactory): FreeRemoteApi =
        DefaultFreeRemoteApi.newInstance(factory.createV2(FreeRemoteApiSpec::class.java))

}
