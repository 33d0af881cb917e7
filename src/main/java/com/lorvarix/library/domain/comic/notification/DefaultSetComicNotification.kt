/*
 * Implements SetComicNotification by delegating to ComicNotificationRepository.loadNotifications
 * and applying mapErrors(ErrorMapper) to the returned Flow<Unit>; the arguments are not checked
 * first.
 */
package com.lorvarix.library.domain.comic.notification

import common.ErrorMapper
import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.library.data.comic.notification.ComicNotificationRepository
import kotlinx.coroutines.flow.Flow
import extensions.mapErrors

class DefaultSetComicNotification(private val repository: ComicNotificationRepository) : SetComicNotification {

    override fun setComicNotification(token: AuthToken, id: Long, comicId: String, enabled: Boolean): Flow<Unit> {

        // The token, id, comicId and enabled flag go to the repository unchanged and in the same
        // order.
        return repository.loadNotifications(token, id, comicId, enabled).mapErrors(ErrorMapper)
    }

    companion object
}
