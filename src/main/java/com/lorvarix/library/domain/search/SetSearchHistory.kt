/*
 * Contract for adding a query to search history, returning Flow<*>.
 */
package com.lorvarix.library.domain.search

import kotlinx.coroutines.flow.Flow

interface SetSearchHistory {
    fun setSearchHistory(query: String): Flow<*>
}
