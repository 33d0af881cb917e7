/*
 * Declares the three user-genre network calls, each keyed by user id and returning its response
 * wrapped in DataResponse. UserGenresRemoteApiSpec implements it, and DefaultUserGenresRemoteApi
 * forwards to that spec.
 */
package com.lorvarix.library.data.remote.user.genre

import com.lorvarix.library.data.remote.response.DataResponse
import com.lorvarix.library.data.remote.user.genre.model.UserGenresRequest
import com.lorvarix.library.data.remote.user.genre.model.UserGenresResponse
import com.lorvarix.library.data.remote.user.genre.model.UserGenresTemplateRequest

interface UserGenresRemoteApi {

  suspend fun get(userId: Long): DataResponse<UserGenresResponse>

  suspend fun set(
    userId: Long,
    request: UserGenresRequest
  ): DataResponse<UserGenresResponse>

  suspend fun setTemplate(
    userId: Long,
    request: UserGenresTemplateRequest
  ): DataResponse<UserGenresResponse>

}
