/*
 * Maps the user-genre calls onto Retrofit endpoints. get issues a GET, and both setters issue a
 * PUT to the same users/{userId}/preference-genres path, differing only in the body sent. Because
 * it extends UserGenresRemoteApi, the Retrofit-built implementation can be used wherever that
 * interface is expected.
 */
package com.lorvarix.library.data.remote.user.genre

import com.lorvarix.library.data.remote.response.DataResponse
import com.lorvarix.library.data.remote.user.genre.model.UserGenresRequest
import com.lorvarix.library.data.remote.user.genre.model.UserGenresResponse
import com.lorvarix.library.data.remote.user.genre.model.UserGenresTemplateRequest

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path

interface UserGenresRemoteApiSpec : UserGenresRemoteApi {

  @GET("users/{userId}/preference-genres")
  override suspend fun get(@Path("userId") userId: Long): DataResponse<UserGenresResponse>

  @PUT("users/{userId}/preference-genres")
  override suspend fun set(
    @Path("userId") userId: Long,
    @Body request: UserGenresRequest
  ): DataResponse<UserGenresResponse>

  /**
   * Uses the same PUT path as set; the two calls differ only in the body, which here carries a
   * template id instead of a genre list.
   */
  @PUT("users/{userId}/preference-genres")
  override suspend fun setTemplate(
    @Path("userId") userId: Long,
    @Body request: UserGenresTemplateRequest
  ): DataResponse<UserGenresResponse>

}
