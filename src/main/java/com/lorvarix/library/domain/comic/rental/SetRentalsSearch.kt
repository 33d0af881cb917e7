/*
 * Declares setRentalsSearch, which pairs an integer type with a non-null query string.
 */
package com.lorvarix.library.domain.comic.rental

import kotlinx.coroutines.flow.Flow

interface SetRentalsSearch {
    fun setRentalsSearch(type: Int, query: String): Flow<*>
}
