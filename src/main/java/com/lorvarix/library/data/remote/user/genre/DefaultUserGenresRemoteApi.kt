/*
 * Adapts a UserGenresRemoteApiSpec to UserGenresRemoteApi by passing each of the three calls
 * unchanged to the spec, so responses and any exceptions reach the caller as the spec produces
 * them.
 */
package com.lorvarix.library.data.remote.user.genre

import com.lorvarix.library.data.remote.response.DataResponse
import com.lorvarix.library.data.remote.user.genre.model.UserGenresRequest
import com.lorvarix.library.data.remote.user.genre.model.UserGenresResponse
import com.lorvarix.library.data.remote.user.genre.model.UserGenresTemplateRequest

class DefaultUserGenresRemoteApi private constructor(
  private val spec: UserGenresRemoteApiSpec
) : UserGenresRemoteApi {

  override suspend fun get(userId: Long): DataResponse<UserGenresResponse> = spec.get(userId)

  override suspend fun set(userId: Long, request: UserGenresRequest): DataResponse<UserGenresResponse> =
    spec.set(userId, request)

  override suspend fun setTemplate(userId: Long, request: UserGenresTemplateRequest): DataResponse<UserGenresResponse> =
    spec.setTemplate(userId, request)

  companion object {

    // The constructor is private, so this factory is the only way to create an instance outside
    // the class.
    fun newInstance(spec: UserGenresRemoteApiSpec): DefaultUserGenresRemoteApi {
      return DefaultUserGenresRemoteApi(spec)
    }

  }

}
