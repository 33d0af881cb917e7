package com.lorvarix.library.data.remote.comic.notification

import com.lorvarix.library.data.remote.response.BaseResponse
import com.lorvarix.library.data.core.comic.ComicNotification

import retrofit2.http.Body as a_2
import retrofit2.http.Header as i_2
import retrofit2.http.PUT as p_2
import retrofit2.http.Path as s_2
interface ComicNotificationRemoteApiSpec : ComicNotificationRemoteApi {

  /**
   * {userId} and {comicIds} in the path match the strings on the parameter annotations below;
   * rename them together.
   */
  @p_2("users/{userId}/subscriptions/{comicIds}/notification")
  override suspend fun setNotification(
    @i_2("Authorization") token: String,
    @s_2("userId") userId: Long,
    @s_2("comicIds") comicIds: String,
    @a_2 notification: ComicNotification
  ): BaseResponse

}
