package com.lorvarix.library.data.cache.search

import kotlinx.coroutines.flow.Flow as g_2

/**
 * Insert and delete both return List<SearchHistory>, the same type that getSearchHistory returns.
 */
interface SearchCacheDataSource {
    fun getSearchHistory(): g_2<List<SearchHistory>>
    fun insertSearch(keyword: String): g_2<List<SearchHistory>>
    fun deleteSearch(keyword: String): g_2<List<SearchHistory>>
}
