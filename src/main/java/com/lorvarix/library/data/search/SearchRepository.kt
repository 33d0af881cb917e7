/*
 * Defines the search data contract as untyped flows. It covers search history, tag search groups
 * and preferences, a search preview, and paged searches across all results, artists, comics,
 * publishers and tags.
 */
package com.lorvarix.library.data.search

import com.lorvarix.library.core.LorvarixLocaleType
import com.lorvarix.library.data.core.tag.search.TagSearchPreference
import com.lorvarix.library.data.core.tag.search.TagSearchTab
import kotlinx.coroutines.flow.Flow

interface SearchRepository {

    fun getSearchHistory(): Flow<*>

    fun addSearchHistory(query: String): Flow<*>

    /**
     * Unlike addSearchHistory, the query here is nullable.
     */
    fun removeSearchHistory(query: String?): Flow<*>

    fun clearTagSearchGroups(): Flow<*>

    fun getTagSearchPreferenceForTab(localeType: LorvarixLocaleType, tab: TagSearchTab): Flow<*>

    fun getTagSearchGroup(refresh: Boolean): Flow<*>

    /**
     * exactMatch chooses between exact and multiple tag matching. tags and excludedTags are tag
     * search ids.
     */
    fun getTagSearchComicsPaging(
        tab: TagSearchTab,
        tags: List<Int>,
        excludedTags: List<Int>,
        order: TagSearchPreference.Order,
        exactMatch: Boolean,
        page: Int,
        pageSize: Int
    ): Flow<*>

    fun saveTagSearchPreference(preference: TagSearchPreference): Flow<*>

    /**
     * Each paging method takes a query, a startSupplement flag, a page index and a page size.
     * DefaultSearchRepository passes these four values to the remote source unchanged.
     */
    fun getSearchAllPaging(query: String, startSupplement: Boolean, page: Int, size: Int): Flow<*>

    fun getSearchArtistSectionsPaging(
        query: String,
        startSupplement: Boolean,
        page: Int,
        size: Int
    ): Flow<*>

    fun getSearchComicsPaging(
        query: String,
        startSupplement: Boolean,
        page: Int,
        size: Int
    ): Flow<*>

    fun getSearchPreview(query: String): Flow<*>

    fun getSearchPublisherSectionsPaging(
        query: String,
        startSupplement: Boolean,
        page: Int,
        size: Int
    ): Flow<*>

    fun getSearchTagSectionsPaging(
        query: String,
        startSupplement: Boolean,
        page: Int,
        size: Int
    ): Flow<*>

    fun getSearchTags(): Flow<*>

    /**
     * Takes only a locale, unlike getTagSearchPreferenceForTab. saveTagSearchPreferenceForTab
     * stores a TagSearchTab for that same locale.
     */
    fun getTagSearchPreference(localeType: LorvarixLocaleType): Flow<*>

    fun saveTagSearchPreferenceForTab(localeType: LorvarixLocaleType, preference: TagSearchTab): Flow<*>
}
