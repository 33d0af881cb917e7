/*
 * Adapts a UserTokenRemoteApiSpec to UserTokenRemoteApi by forwarding each call's token, store,
 * device id and request unchanged and returning the spec's UserTokenResponse. The three calls
 * differ only in request body: password login, refresh token or social login. Nothing is caught or
 * altered, so exceptions from the spec reach the caller directly.
 */
package com.lorvarix.library.data.remote.user.token

import com.lorvarix.library.data.remote.user.token.model.UserTokenPasswordRequest
import com.lorvarix.library.data.remote.user.token.model.UserTokenRefreshRequest
import com.lorvarix.library.data.remote.user.token.model.UserTokenResponse
import com.lorvarix.library.data.remote.user.token.model.UserTokenSocialRequest

/**
 * Unlike the social adapter, the constructor here is public, so code can build an instance without
 * newInstance, which returns the interface type.
 */
class DefaultUserTokenRemoteApi(private val spec: UserTokenRemoteApiSpec) : UserTokenRemoteApi {

  companion object {
    fun newInstance(spec: UserTokenRemoteApiSpec): UserTokenRemoteApi {
      return DefaultUserTokenRemoteApi(spec)
    }
  }

  override suspend fun getTokenByPasswordLogin(
    token: String,
    store: String,
    deviceId: String,
    request: UserTokenPasswordRequest
  ): UserTokenResponse {
    return spec.getTokenByPasswordLogin(token, store, deviceId, request)
  }

  override suspend fun getTokenByRefreshToken(
    token: String,
    store: String,
    deviceId: String,
    request: UserTokenRefreshRequest
  ): UserTokenResponse {
    return spec.getTokenByRefreshToken(token, store, deviceId, request)
  }

  override suspend fun getTokenBySocialLogin(
    token: String,
    store: String,
    deviceId: String,
    request: UserTokenSocialRequest
  ): UserTokenResponse {
    return spec.getTokenBySocialLogin(token, store, deviceId, request)
  }
}
