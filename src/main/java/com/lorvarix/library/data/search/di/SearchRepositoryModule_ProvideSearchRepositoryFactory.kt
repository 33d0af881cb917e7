package com.lorvarix.library.data.search.di

import com.lorvarix.library.data.cache.search.SearchHistoryCacheDataSource
import com.lorvarix.library.data.cache.search.TagSearchPreferenceCacheDataSource
import com.lorvarix.library.data.remote.search.SearchRemoteDataSource
import com.lorvarix.library.data.search.DefaultSearchRepository

import dagger.internal.Factory as b

import javax.inject.Provider as a_2

class SearchRepositoryModule_ProvideSearchRepositoryFactory(
    private val module: SearchRepositoryModule,
    private val searchHistoryCacheProvider: a_2<SearchHistoryCacheDataSource>,
    private val tagSearchPreferenceCacheProvider: a_2<TagSearchPreferenceCacheDataSource>,
    remoteProvider: b<SearchRemoteDataSource>
) : b<Any> {

    private val remoteProvider: a_2<SearchRemoteDataSource> = remoteProvider

    /**
     * Each call builds a fresh DefaultSearchRepository, pulling all three dependencies from their
     * providers at that moment, in constructor order.
     */
    override fun get(): Any =
        DefaultSearchRepository(
            searchHistoryCacheProvider.get(),
            tagSearchPreferenceCacheProvider.get(),
            remoteProvider.get()
        )

}
