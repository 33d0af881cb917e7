/*
 * Binds each SocialRemoteApi call to an HTTP route through Retrofit annotations, so Retrofit can
 * generate the implementation that DefaultSocialRemoteApi wraps. Every route fills userId and
 * service into the same path template.
 */
package com.lorvarix.library.data.remote.user.social

import com.lorvarix.library.data.remote.response.BaseResponse
import com.lorvarix.library.data.remote.user.social.model.ConnectSocialForOAuth2Request
import com.lorvarix.library.data.remote.user.social.model.ConnectSocialForOAuthRequest
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Path
import retrofit2.http.POST

interface SocialRemoteApiSpec : SocialRemoteApi {

  @POST("users/{userId}/connections/{service}")
  override suspend fun connectSocial(
    @Path("userId") userId: Long,
    @Path("service") service: String?,
    @Body request: ConnectSocialForOAuth2Request?
  ): BaseResponse

  /**
   * Uses the same method and route as connectSocial, so the two calls differ only in body shape.
   * For example, userId 42 and service "x" both post to users/42/connections/x.
   */
  @POST("users/{userId}/connections/{service}")
  override suspend fun connectSocialForLegacy(@Path("userId") userId: Long,
    @Path("service") service: String?,
    @Body request: ConnectSocialForOAuthRequest?
  ): BaseResponse

  @DELETE("users/{userId}/connections/{service}")
  override suspend fun deleteSocial(
    @Path("userId") userId: Long,
    @Path("service") service: String?
  ): BaseResponse
}
