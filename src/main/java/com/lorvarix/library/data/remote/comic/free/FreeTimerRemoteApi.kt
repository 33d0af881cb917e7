/*
 * Defines the suspend contract for the three free-timer requests, each returning a DataResponse
 * wrapper. The Retrofit spec implements it, and DefaultFreeTimerRemoteApi delegates to that spec.
 */
package com.lorvarix.library.data.remote.comic.free

import com.lorvarix.api.common.model.ComicFreeTimer
import com.lorvarix.api.common.model.UserFreeTimer
import com.lorvarix.library.data.remote.response.DataResponse

interface FreeTimerRemoteApi {
    suspend fun getComicFreeTimerByAlias(locale: String, alias: String, lorvarixObjectType: String): DataResponse<ComicFreeTimer>
    suspend fun getUserFreeTimersByAlias(token: String, locale: String, alias: String, lorvarixObjectType: String): DataResponse<List<UserFreeTimer>>
    suspend fun setUserFreeTimer(token: String, contentId: String, episodeId: String): DataResponse<UserFreeTimer>
}
