/*
 * Supplies the OriginalRemoteDataSource, which sits on top of the OriginalRemoteApi that
 * OriginalRemoteApiModule provides.
 */
package com.lorvarix.library.data.remote.original.di

import com.lorvarix.library.data.remote.original.DefaultOriginalRemoteDataSource
import com.lorvarix.library.data.remote.original.OriginalRemoteApi
import com.lorvarix.library.data.remote.original.OriginalRemoteDataSource

class OriginalRemoteDataSourceModule {

    /**
     * The api argument must already be built, so the API module has to be resolved first.
     */
    fun provideOriginalRemoteDataSource(api: OriginalRemoteApi): OriginalRemoteDataSource =
        DefaultOriginalRemoteDataSource.newInstance(api)

}
