/*
 * Declares one operation that takes an integer type and returns an untyped flow.
 */
package com.lorvarix.library.domain.comic.rental

import kotlinx.coroutines.flow.Flow

interface InitializeRentalsSearch {
    fun initializeRentalsSearch(type: Int): Flow<*>
}
