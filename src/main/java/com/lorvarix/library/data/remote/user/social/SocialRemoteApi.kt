/*
 * Declares the calls that link or unlink a user's connection to a named service, each suspending
 * until a BaseResponse arrives. Both the Retrofit spec and its forwarding adapter implement it.
 */
package com.lorvarix.library.data.remote.user.social

import com.lorvarix.library.data.remote.response.BaseResponse
import com.lorvarix.library.data.remote.user.social.model.ConnectSocialForOAuth2Request
import com.lorvarix.library.data.remote.user.social.model.ConnectSocialForOAuthRequest

interface SocialRemoteApi {

  suspend fun connectSocial(userId: Long, service: String?, request: ConnectSocialForOAuth2Request?): BaseResponse

  suspend fun connectSocialForLegacy(userId: Long, service: String?, request: ConnectSocialForOAuthRequest?): BaseResponse

  suspend fun deleteSocial(userId: Long, service: String?): BaseResponse
}
