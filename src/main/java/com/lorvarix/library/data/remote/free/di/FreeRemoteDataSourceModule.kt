/*
 * Provides the FreeRemoteDataSource by passing a FreeRemoteApi, such as the one
 * FreeRemoteApiModule returns, to DefaultFreeRemoteDataSource.newInstance.
 */
package com.lorvarix.library.data.remote.free.di

import com.lorvarix.library.data.remote.free.DefaultFreeRemoteDataSource
import com.lorvarix.library.data.remote.free.FreeRemoteApi
import com.lorvarix.library.data.remote.free.FreeRemoteDataSource

class FreeRemoteDataSourceModule {

    fun provideFreeRemoteDataSource(api: FreeRemoteApi): FreeRemoteDataSource =
        DefaultFreeRemoteDataSource.newInstance(api)

}
