/*
 * Suspending contract for setting a user's comic notification; it takes a raw token string and
 * returns a BaseResponse that the caller checks.
 */
package com.lorvarix.library.data.remote.comic.notification

import com.lorvarix.library.data.remote.response.BaseResponse
import com.lorvarix.library.data.core.comic.ComicNotification

interface ComicNotificationRemoteApi {

  suspend fun setNotification(
    token: String,
    userId: Long,
    comicIds: String,
    notification: ComicNotification
  ): BaseResponse

}
