/*
 * Declares one method that takes a token, id, comicId and enabled flag and returns Flow<Unit>.
 */
package com.lorvarix.library.domain.comic.notification

import com.lorvarix.api.common.model.AuthToken
import kotlinx.coroutines.flow.Flow

interface SetComicNotification {

    fun setComicNotification(token: AuthToken, id: Long, comicId: String, enabled: Boolean): Flow<Unit>
}
