/*
 * Turns user-genre API responses into UserGenres values after checking the auth token. get returns
 * null for a non-user token without calling the API. set and setTemplate first call
 * HttpError.throwHttpErrorForUser with token.isClient, then build the request. Any call whose
 * response carries no data throws HttpError.NotFound.
 */
package com.lorvarix.library.data.remote.user.genre

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.user.genre.UserGenres
import com.lorvarix.library.data.remote.response.error.HttpError
import com.lorvarix.library.data.remote.user.genre.model.UserGenresRequest
import com.lorvarix.library.data.remote.user.genre.model.UserGenresResponse
import com.lorvarix.library.data.remote.user.genre.model.UserGenresTemplateRequest

class DefaultUserGenresRemoteDataSource private constructor(
  private val api: UserGenresRemoteApi
) : UserGenresRemoteDataSource {

  override suspend fun get(token: AuthToken, userId: Long): UserGenres? {
    return when (token.isUser) {
      // A response with null data throws NotFound rather than returning null, so a null result
      // from get only ever means a non-user token.
      true -> api.get(userId).data?.toData() ?: throw HttpError.NotFound()
      false -> null
    }
  }

  override suspend fun set(token: AuthToken, userId: Long, genres: List<String>): UserGenres {
    HttpError.throwHttpErrorForUser(token.isClient)
    val request = UserGenresRequest(genres)
    return api.set(userId, request).data?.toData() ?: throw HttpError.NotFound()
  }

  override suspend fun setTemplate(token: AuthToken, userId: Long, template: Long): UserGenres {
    HttpError.throwHttpErrorForUser(token.isClient)
    val request = UserGenresTemplateRequest(template)
    return api.setTemplate(userId, request).data?.toData() ?: throw HttpError.NotFound()
  }

  companion object {

    fun newInstance(api: UserGenresRemoteApi): DefaultUserGenresRemoteDataSource {
      return DefaultUserGenresRemoteDataSource(api)
    }

  }

  /**
   * A null genre id becomes an empty string and a null list an empty list, so ids "a" and null map
   * to ["a", ""]; a null preference becomes false.
   */
  private fun UserGenresResponse.toData(): UserGenres = UserGenres(
    genres?.map { it.id.orEmpty() }.orEmpty(),
    preference ?: false
  )

}
