/*
 * Declares the type-keyed contract that DefaultInitializeRecentsSearch fulfils with a cached page
 * flow.
 */
package com.lorvarix.library.domain.comic.recents

import kotlinx.coroutines.flow.Flow

interface InitializeRecentsSearch {

    fun initializeRecentsSearch(type: Int): Flow<*>
}
