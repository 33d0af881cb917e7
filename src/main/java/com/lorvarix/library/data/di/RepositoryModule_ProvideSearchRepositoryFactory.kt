/*
 * Builds a DefaultSearchRepository from three sources. get() resolves the search-history cache,
 * the tag-search-preference cache and the remote source in that order, casts each from Any, and
 * routes them through the static createSearchRepository().
 */
package com.lorvarix.library.data.di

import com.lorvarix.library.data.cache.search.SearchHistoryCacheDataSource
import com.lorvarix.library.data.cache.search.TagSearchPreferenceCacheDataSource
import com.lorvarix.library.data.remote.search.SearchRemoteDataSource
import com.lorvarix.library.data.search.DefaultSearchRepository
import di.InjectProvider

class RepositoryModule_ProvideSearchRepositoryFactory(private val searchHistoryCacheProvider: InjectProvider, private val tagSearchPreferenceCacheProvider: InjectProvider, private val remoteProvider: InjectProvider) : InjectProvider {

    override fun get(): Any {
        val searchHistoryCacheDataSource = searchHistoryCacheProvider.get() as SearchHistoryCacheDataSource
        val tagSearchPreferenceCacheDataSource = tagSearchPreferenceCacheProvider.get() as TagSearchPreferenceCacheDataSource
        val searchRemoteDataSource = remoteProvider.get() as SearchRemoteDataSource

        // createSearchRepository() builds the repository from already typed sources, so it also
        // serves callers that hold the three sources directly.
        return createSearchRepository(searchHistoryCacheDataSource, tagSearchPreferenceCacheDataSource, searchRemoteDataSource)
    }

    companion object {
      @JvmStatic
      fun create(searchHistoryCacheProvider: InjectProvider, tagSearchPreferenceCacheProvider: InjectProvider, remoteProvider: InjectProvider) = RepositoryModule_ProvideSearchRepositoryFactory(searchHistoryCacheProvider, tagSearchPreferenceCacheProvider, remoteProvider)

        /**
         * Passes the three sources to the constructor unchanged, in history, tag-preference,
         * remote order. It returns the concrete DefaultSearchRepository type rather than Any.
         */
        @JvmStatic
        fun createSearchRepository(searchHistoryCache: SearchHistoryCacheDataSource, tagSearchPreferenceCache: TagSearchPreferenceCacheDataSource, remote: SearchRemoteDataSource): DefaultSearchRepository = DefaultSearchRepository(searchHistoryCache, tagSearchPreferenceCache, remote)
    }
}
