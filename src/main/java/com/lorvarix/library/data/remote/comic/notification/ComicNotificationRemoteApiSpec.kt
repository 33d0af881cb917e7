/*
 * Retrofit binding of the notification contract: a PUT to
 * users/{userId}/subscriptions/{comicIds}/notification, with the token in the Authorization header
 * and the ComicNotification serialized as the body.
 */
package com.lorvarix.library.data.remote.comic.notification

import com.lorvarix.library.data.remote.response.BaseResponse
import com.lorvarix.library.data.core.comic.ComicNotification

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.PUT
import retrofit2.http.Path
interface ComicNotificationRemoteApiSpec : ComicNotificationRemoteApi {

  /**
   * Retrofit URL-encodes path values by default, so separators inside comicIds are sent encoded.
   */
  @PUT("users/{userId}/subscriptions/{comicIds}/notification")
  override suspend fun setNotification(
    @Header("Authorization") token: String,
    @Path("userId") userId: Long,
    @Path("comicIds") comicIds: String,
    @Body notification: ComicNotification
  ): BaseResponse

}
