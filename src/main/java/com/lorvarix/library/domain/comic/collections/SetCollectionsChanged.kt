/*
 * Declares a setter that takes a String result and whose Flow emits Unit.
 */
package com.lorvarix.library.domain.comic.collections

import kotlinx.coroutines.flow.Flow

interface SetCollectionsChanged {
    fun setCollectionsChanged(result: String): Flow<Unit>

}
