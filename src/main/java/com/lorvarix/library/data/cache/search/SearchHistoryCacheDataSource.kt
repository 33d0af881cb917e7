/*
 * Declares the search history source; its add and delete calls each return a flow of the stored
 * queries as strings.
 */
package com.lorvarix.library.data.cache.search

import com.lorvarix.library.data.cache.search.model.SearchHistoryEntity
import kotlinx.coroutines.flow.Flow

interface SearchHistoryCacheDataSource {

    /**
     * Emits the stored queries as plain strings.
     */
    fun observeHistory(): Flow<List<String>>

    fun addSearchHistory(query: String): Flow<List<String>>

    fun deleteSearchHistory(query: String?): Flow<List<String>>

}
