/*
 * Adapts a SocialRemoteApiSpec to the SocialRemoteApi interface by forwarding each call unchanged.
 * The constructor is private, so newInstance is the only way to build an instance. Nothing is
 * transformed or caught, so a BaseResponse or any exception from the spec reaches the caller as
 * is.
 */
package com.lorvarix.library.data.remote.user.social

import com.lorvarix.library.data.remote.response.BaseResponse
import com.lorvarix.library.data.remote.user.social.model.ConnectSocialForOAuth2Request
import com.lorvarix.library.data.remote.user.social.model.ConnectSocialForOAuthRequest

class DefaultSocialRemoteApi private constructor(private val spec: SocialRemoteApiSpec) : SocialRemoteApi {

  companion object {
    /**
     * Returns the concrete class rather than the interface. SocialRemoteApiModule calls it with
     * the spec that the factory creates.
     */
    fun newInstance(spec: SocialRemoteApiSpec): DefaultSocialRemoteApi {
      return DefaultSocialRemoteApi(spec)
    }
  }

  override suspend fun connectSocial(
    userId: Long,
    service: String?,
    request: ConnectSocialForOAuth2Request?
  ): BaseResponse {
    // The service and request may be null and are passed on without checks.
    return spec.connectSocial(userId, service, request)
  }

  override suspend fun connectSocialForLegacy(
    userId: Long,
    service: String?,
    request: ConnectSocialForOAuthRequest?
  ): BaseResponse {
    // Uses the same route as connectSocial. Only the body differs, carrying an OAuth token and
    // secret pair.
    return spec.connectSocialForLegacy(userId, service, request)
  }

  override suspend fun deleteSocial(
    userId: Long,
    service: String?
  ): BaseResponse {
    return spec.deleteSocial(userId, service)
  }
}
