/*
 * Declares a lookup keyed by an Int type whose Flow emits String values.
 */
package com.lorvarix.library.domain.comic.collections

import kotlinx.coroutines.flow.Flow

interface GetStateCollectionsSearch {
    fun getStateCollectionsSearch(type:Int): Flow<String>

}
