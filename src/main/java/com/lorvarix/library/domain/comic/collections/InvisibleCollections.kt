/*
 * Declares an operation over a list of Comic values for a user, authorised by an AuthToken, whose
 * result Flow is untyped.
 */
package com.lorvarix.library.domain.comic.collections

import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.flow.Flow

interface InvisibleCollections {
    /**
     * Hides the selected comics.
     */
    fun invisibleCollections(token: AuthToken, userId: Long, collectionsId: List<Comic>): Flow<*>

}
