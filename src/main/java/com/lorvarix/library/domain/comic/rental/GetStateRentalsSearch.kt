/*
 * Declares a lookup that maps an integer type to an untyped flow.
 */
package com.lorvarix.library.domain.comic.rental

import kotlinx.coroutines.flow.Flow

interface GetStateRentalsSearch {
    fun getStateRentalsSearch(type: Int): Flow<*>
}
