/*
 * Provides the search data source by handing the given SearchRemoteApi to
 * DefaultSearchRemoteDataSource.newInstance, so the API must be built first.
 */
package com.lorvarix.library.data.remote.search.di

import com.lorvarix.library.data.remote.search.DefaultSearchRemoteDataSource
import com.lorvarix.library.data.remote.search.SearchRemoteApi
import com.lorvarix.library.data.remote.search.SearchRemoteDataSource

class SearchRemoteDataSourceModule {
    fun provideSearchRemoteDataSource(api: SearchRemoteApi): SearchRemoteDataSource =
            DefaultSearchRemoteDataSource.newInstance(api)
}
