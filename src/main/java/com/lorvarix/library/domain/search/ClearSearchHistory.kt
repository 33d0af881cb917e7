package com.lorvarix.library.domain.search

import kotlinx.coroutines.flow.Flow as i

interface ClearSearchHistory {
    /**
     * Takes the query to remove; the result type is left as i<*>.
     */
    fun clearSearchHistory(query: String?): i<*>
}
