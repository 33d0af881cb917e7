/*
 * Contract for a query's search preview, returned as Flow<*>.
 */
package com.lorvarix.library.domain.search

import kotlinx.coroutines.flow.Flow

interface GetSearchPreview {
    fun getSearchPreview(query: String): Flow<*>
}
