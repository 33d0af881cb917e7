/*
 * Thin adapter that forwards calls unchanged to the Retrofit spec, so that callers see only the
 * ComicNotificationRemoteApi interface.
 */
package com.lorvarix.library.data.remote.comic.notification

import com.lorvarix.library.data.remote.response.BaseResponse
import com.lorvarix.library.data.core.comic.ComicNotification

/**
 * The private constructor means every instance comes from newInstance.
 */
internal class DefaultComicNotificationRemoteApi private constructor(private val spec: ComicNotificationRemoteApiSpec) : ComicNotificationRemoteApi {

    override suspend fun setNotification(token: String, userId: Long, comicIds: String, notification: ComicNotification): BaseResponse =
        spec.setNotification(token, userId, comicIds, notification)

    companion object {
        // Only way to build the adapter; the caller creates and owns the spec instance.
        fun newInstance(spec: ComicNotificationRemoteApiSpec): DefaultComicNotificationRemoteApi =
            DefaultComicNotificationRemoteApi(spec)
    }

}
