/*
 * Provides the recents data source by handing a RecentsRemoteApi to
 * DefaultRecentsRemoteDataSource.newInstance, so an API from RecentsRemoteApiModule must be
 * available first.
 */
package com.lorvarix.library.data.remote.comic.recents.di

import com.lorvarix.library.data.remote.comic.recent.DefaultRecentsRemoteDataSource
import com.lorvarix.library.data.remote.comic.recent.RecentsRemoteApi
import com.lorvarix.library.data.remote.comic.recent.RecentsRemoteDataSource

internal class RecentsRemoteDataSourceModule {

    fun provideRecentsRemoteDataSource(api: RecentsRemoteApi): RecentsRemoteDataSource =
        DefaultRecentsRemoteDataSource.newInstance(api)
}
