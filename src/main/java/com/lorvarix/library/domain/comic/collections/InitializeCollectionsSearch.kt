/*
 * Declares an action keyed by an Int type whose Flow emits only Unit.
 */
package com.lorvarix.library.domain.comic.collections

import kotlinx.coroutines.flow.Flow

interface InitializeCollectionsSearch {
    fun initializeCollectionsSearch(type : Int): Flow<Unit>

}
