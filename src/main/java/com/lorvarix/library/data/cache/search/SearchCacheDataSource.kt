/*
 * Search history contract where reading, inserting or deleting a keyword each emits a
 * SearchHistory list.
 */
package com.lorvarix.library.data.cache.search

import kotlinx.coroutines.flow.Flow

interface SearchCacheDataSource {
    fun getSearchHistory(): Flow<List<SearchHistory>>
    fun insertSearch(keyword: String): Flow<List<SearchHistory>>
    fun deleteSearch(keyword: String): Flow<List<SearchHistory>>
}
