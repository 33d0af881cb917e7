package com.lorvarix.library.data.cache.search

import com.lorvarix.library.data.cache.search.model.SearchHistoryEntity
import kotlinx.coroutines.flow.Flow

interface SearchHistoryCacheDataSource {

    /**
     * Emits lists of stored entities rather than plain query strings.
     */
    fun observeHistory(): Flow<List<SearchHistoryEntity>>

    fun addSearchHistory(query: String): Flow<Unit>

    fun deleteSearchHistory(query: String): Flow<Unit>

}
