/*
 * Declares the type-keyed contract that DefaultGetStateRecentsSearch fulfils with a cached count
 * flow.
 */
package com.lorvarix.library.domain.comic.recents

import kotlinx.coroutines.flow.Flow

interface GetStateRecentsSearch {

    fun getStateRecentsSearch(type: Int): Flow<*>
}
