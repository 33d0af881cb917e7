/*
 * Routes search calls to three sources: a search history cache, a tag search preference cache and
 * a remote search service. Each method only forwards its arguments and returns that source's cold
 * flow, so nothing runs until the caller collects it. Most methods add flowOn(Dispatchers.IO) so
 * the source's work runs on the IO pool. clearTagSearchGroups, getTagSearchComicsPaging,
 * getTagSearchPreference and saveTagSearchPreferenceForTab return the source flow as it is, so
 * their work runs wherever the collector runs unless the source switches context itself. The class
 * keeps no state beyond the three sources.
 */
package com.lorvarix.library.data.search

import com.lorvarix.library.core.LorvarixLocaleType
import com.lorvarix.library.data.cache.search.SearchHistoryCacheDataSource
import com.lorvarix.library.data.cache.search.TagSearchPreferenceCacheDataSource
import com.lorvarix.library.data.core.tag.search.TagSearchPreference
import com.lorvarix.library.data.core.tag.search.TagSearchTab
import com.lorvarix.library.data.remote.search.SearchRemoteDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class DefaultSearchRepository(
    private val searchHistoryCache: SearchHistoryCacheDataSource,
    private val tagSearchPreferenceCache: TagSearchPreferenceCacheDataSource,
    private val remote: SearchRemoteDataSource
) : SearchRepository {

    override fun getSearchHistory(): Flow<*> {
        return searchHistoryCache.observeHistory().flowOn(Dispatchers.IO)
    }

    override fun addSearchHistory(query: String): Flow<*> {
        return searchHistoryCache.addSearchHistory(query).flowOn(Dispatchers.IO)
    }

    /**
     * The nullable query goes to the cache unchanged, so what a null does is decided by
     * deleteSearchHistory.
     */
    override fun removeSearchHistory(query: String?): Flow<*> {
        return searchHistoryCache.deleteSearchHistory(query).flowOn(Dispatchers.IO)
    }

    override fun clearTagSearchGroups(): Flow<*> {
        return remote.clearTagSearchGroups()
    }

    override fun getTagSearchPreferenceForTab(
        localeType: LorvarixLocaleType,
        tab: TagSearchTab
    ): Flow<*> {
        return tagSearchPreferenceCache.getPreference(localeType, tab).flowOn(Dispatchers.IO)
    }

    override fun getTagSearchGroup(refresh: Boolean): Flow<*> {
        return remote.getTagSearchGroup(refresh).flowOn(Dispatchers.IO)
    }

    override fun getTagSearchComicsPaging(
        tab: TagSearchTab,
        tags: List<Int>,
        excludedTags: List<Int>,
        order: TagSearchPreference.Order,
        exactMatch: Boolean,
        page: Int,
        pageSize: Int
    ): Flow<*> {
        // The typed arguments become plain values for the remote call. Tab and order pass their
        // value fields, and exactMatch becomes a match-mode string: true sends "exact_match" and
        // false sends "multiple_match". The tag id lists, page and pageSize pass through untouched
        // and keep their order.
        return remote.getTagSearchComicsPaging(
            tab.value,
            tags,
            excludedTags,
            order.value,
            if (exactMatch) "exact_match" else "multiple_match",
            page,
            pageSize
        )
    }

    override fun saveTagSearchPreference(preference: TagSearchPreference): Flow<*> {
        return tagSearchPreferenceCache.setPreference(preference).flowOn(Dispatchers.IO)
    }

    /**
     * This method and the four section paging methods below share one shape: query,
     * startSupplement, page and size go to the remote call of the same name in the same order.
     */
    override fun getSearchAllPaging(
        query: String,
        startSupplement: Boolean,
        page: Int,
        size: Int
    ): Flow<*> {
        return remote.getSearchAllPaging(query, startSupplement, page, size).flowOn(Dispatchers.IO)
    }

    override fun getSearchArtistSectionsPaging(
        query: String,
        startSupplement: Boolean,
        page: Int,
        size: Int
    ): Flow<*> {
        return remote
            .getSearchArtistSectionsPaging(query, startSupplement, page, size)
            .flowOn(Dispatchers.IO)
    }

    override fun getSearchComicsPaging(
        query: String,
        startSupplement: Boolean,
        page: Int,
        size: Int
    ): Flow<*> {
        return remote
            .getSearchComicsPaging(query, startSupplement, page, size)
            .flowOn(Dispatchers.IO)
    }

    override fun getSearchPreview(query: String): Flow<*> {
        return remote.getSearchPreview(query).flowOn(Dispatchers.IO)
    }

    override fun getSearchPublisherSectionsPaging(
        query: String,
        startSupplement: Boolean,
        page: Int,
        size: Int
    ): Flow<*> {
        return remote
            .getSearchPublisherSectionsPaging(query, startSupplement, page, size)
            .flowOn(Dispatchers.IO)
    }

    override fun getSearchTagSectionsPaging(
        query: String,
        startSupplement: Boolean,
        page: Int,
        size: Int
    ): Flow<*> {
        return remote
            .getSearchTagSectionsPaging(query, startSupplement, page, size)
            .flowOn(Dispatchers.IO)
    }

    override fun getSearchTags(): Flow<*> {
        return remote.getSearchTags().flowOn(Dispatchers.IO)
    }

    /**
     * Reads the stored tab choice for a whole locale. getTagSearchPreferenceForTab differs in that
     * it reads the preference for one locale and tab pair.
     */
    override fun getTagSearchPreference(localeType: LorvarixLocaleType): Flow<*> {
        return tagSearchPreferenceCache.getTabPreference(localeType)
    }

    override fun saveTagSearchPreferenceForTab(
        localeType: LorvarixLocaleType,
        preference: TagSearchTab
    ): Flow<*> {
        return tagSearchPreferenceCache.setTabPreference(localeType, preference)
    }

    companion object
}
