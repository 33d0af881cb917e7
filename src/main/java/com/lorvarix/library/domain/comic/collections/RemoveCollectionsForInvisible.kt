/*
 * Declares an operation over a list of Content values for a user, authorised by an AuthToken, and
 * returns an untyped Flow for the outcome.
 */
package com.lorvarix.library.domain.comic.collections

import com.lorvarix.library.data.core.novel.Content
import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.flow.Flow

interface RemoveCollectionsForInvisible {
    /**
     * Removes the selected hidden contents.
     */
    fun removeCollectionsForInvisible(
            token: AuthToken,
            userId: Long,
            collectionsId: List<Content>
    ): Flow<*>

}
