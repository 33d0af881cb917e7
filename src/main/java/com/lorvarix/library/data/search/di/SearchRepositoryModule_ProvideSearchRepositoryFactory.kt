/*
 * Creates a DefaultSearchRepository from three providers each time get() is called: the search
 * history cache, the tag search preference cache and the remote search data source.
 */
package com.lorvarix.library.data.search.di

import com.lorvarix.library.data.cache.search.SearchHistoryCacheDataSource
import com.lorvarix.library.data.cache.search.TagSearchPreferenceCacheDataSource
import com.lorvarix.library.data.remote.search.SearchRemoteDataSource
import com.lorvarix.library.data.search.DefaultSearchRepository

import dagger.internal.Factory

import javax.inject.Provider

class SearchRepositoryModule_ProvideSearchRepositoryFactory(
    private val module: SearchRepositoryModule,
    private val searchHistoryCacheProvider: Provider<SearchHistoryCacheDataSource>,
    private val tagSearchPreferenceCacheProvider: Provider<TagSearchPreferenceCacheDataSource>,
    remoteProvider: Factory<SearchRemoteDataSource>
) : Factory<Any> {

    /**
     * The remote Factory is kept as a Provider, like the two cache providers, so get() treats all
     * three the same way.
     */
    private val remoteProvider: Provider<SearchRemoteDataSource> = remoteProvider

    /**
     * Each call queries the providers in constructor order (history cache, tag preference cache,
     * remote) and returns the repository as Any, so callers must cast it.
     */
    override fun get(): Any =
        DefaultSearchRepository(
            searchHistoryCacheProvider.get(),
            tagSearchPreferenceCacheProvider.get(),
            remoteProvider.get()
        )

}
