package com.lorvarix.library.domain.search

import kotlinx.coroutines.flow.Flow

interface ClearSearchHistory {
    /**
     * Takes the query to remove; the result type is left as Flow<*>.
     */
    fun clearSearchHistory(query: String?): Flow<*>
}
