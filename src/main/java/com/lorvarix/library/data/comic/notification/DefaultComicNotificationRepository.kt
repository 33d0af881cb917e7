/*
 * Implements the notification repository by passing each call straight to a remote data source.
 * The Flow it returns is moved to the IO dispatcher. It adds no caching, mapping or error
 * handling, so any failure from the remote flow reaches the collector unchanged.
 */
package com.lorvarix.library.data.comic.notification


import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.library.data.remote.comic.notification.ComicNotificationRemoteDataSource

import kotlinx.coroutines.flow.Flow

import kotlinx.coroutines.flow.flowOn

import kotlin.Unit
import kotlinx.coroutines.Dispatchers

class DefaultComicNotificationRepository constructor(
    private val remote: ComicNotificationRemoteDataSource
) : ComicNotificationRepository {

    /**
     * The result is remote.setNotification with the same four arguments, moved to
     * Dispatchers.IO.
     */
    override fun loadNotifications(
        token: AuthToken,
        comicId: Long,
        store: String,
        enabled: Boolean
    ): Flow<Unit> =
        remote.setNotification(
            token,
            comicId,
            store,
            enabled
        ).flowOn(Dispatchers.IO)

    /**
     * An empty companion object that holds no members.
     */
    companion object
}
