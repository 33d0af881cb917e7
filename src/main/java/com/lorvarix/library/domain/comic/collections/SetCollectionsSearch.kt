/*
 * Declares a search by type and query whose Flow emits Unit, as DefaultSetCollectionsSearch shows.
 */
package com.lorvarix.library.domain.comic.collections

import kotlinx.coroutines.flow.Flow

interface SetCollectionsSearch {
    fun searchCollections( type: Int,query : String): Flow<Unit>

}
