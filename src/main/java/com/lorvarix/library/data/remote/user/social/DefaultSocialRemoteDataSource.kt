/*
 * Links or unlinks a social account for a user through SocialRemoteApi, returning each operation
 * as a cold Flow that emits the affected Social once it succeeds. setSocial runs a token check
 * first, then chooses the operation: null credentials mean delete, anything else means connect.
 * Connecting picks the request body by credential type, either OAuth2 or OAuth1. Both connect
 * paths pass checkResponse a map that pairs code 1408 with a Forbidden error. Deleting can be
 * refused locally before any request is made.
 */
package com.lorvarix.library.data.remote.user.social

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.authorize.OAuth1AccessCredentials
import com.lorvarix.library.data.core.user.User.Social
import com.lorvarix.library.data.core.user.social.SocialOAuth
import com.lorvarix.library.data.core.user.social.SocialOAuth2
import com.lorvarix.library.data.remote.coin.AuthHttpErrors
import com.lorvarix.library.data.remote.response.error.HttpError
import com.lorvarix.library.data.remote.user.social.model.ConnectSocialForOAuth2Request
import com.lorvarix.library.data.remote.user.social.model.ConnectSocialForOAuthRequest
import com.lorvarix.library.data.remote.utils.checkResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * The constructor is private, so instances are created only through newInstance.
 */
internal class DefaultSocialRemoteDataSource private constructor(
    private val api: SocialRemoteApi
) : SocialRemoteDataSource {

    companion object {

        fun newInstance(
            api: SocialRemoteApi
        ): DefaultSocialRemoteDataSource {
            return DefaultSocialRemoteDataSource(api)
        }
    }

    /**
     * Null token or token secret are sent as empty strings through orEmpty. The response body is
     * then discarded in favour of the service that was passed in.
     */
    private fun connectSocialForLegacy(
        userId: Long,
        service: Social,
        credentials: OAuth1AccessCredentials
    ): Flow<Social> {
        return flow {
            emit(
                api.connectSocialForLegacy(
                    userId,
                    service.value,
                    ConnectSocialForOAuthRequest(
                        credentials.token.orEmpty(),
                        credentials.tokenSecret.orEmpty()
                    )
                )
            )
        }.let {
            it.checkResponse(
                mapOf(
                    1408 to HttpError.Forbidden("Already connected to a different account.")
                )
            )
        }.map {
            service
        }
    }

    /**
     * The four OAuth2 fields are forwarded unchanged; apart from the request body and API method,
     * this path matches connectSocialForLegacy.
     */
    private fun connectSocialForOAuth2(
        userId: Long,
        service: Social,
        credentials: SocialOAuth2
    ): Flow<Social> {
        return flow {
            emit(
                api.connectSocial(
                    userId,
                    service.value,
                    ConnectSocialForOAuth2Request(
                        credentials.accessToken,
                        credentials.idToken,
                        credentials.refreshToken,
                        credentials.expires
                    )
                )
            )
        }.let {
            it.checkResponse(
                mapOf(
                    1408 to HttpError.Forbidden("Already connected to a different account.")
                )
            )
        }.map {
            service
        }
    }

    private fun connectSocial(
        userId: Long,
        service: Social,
        credentials: SocialOAuth
    ): Flow<Social> {
        // The type switch sits inside flatMapLatest, so it runs only when the flow is collected.
        // An unsupported credential type therefore surfaces as an IllegalArgumentException inside
        // the flow rather than when connectSocial is called.
        return flow { emit(true) }
            .flatMapLatest {
                when (credentials) {
                    is SocialOAuth2 -> connectSocialForOAuth2(userId, service, credentials)
                    is OAuth1AccessCredentials -> connectSocialForLegacy(userId, service, credentials)
                    else -> throw IllegalArgumentException("Unsupported OAuth parameters.")
                }
            }
    }

    private fun deleteSocial(
        userId: Long,
        service: Social,
        socialOnlyForClearSocial: Boolean
    ): Flow<Social> {
        // flowOn covers only the emit and the guard above it. The deleteSocial API call below runs
        // in the collector's context.
        return flow { emit(true) }
            .map {
                // The guard runs before the API call, so a true flag ends the flow with Forbidden
                // and nothing is deleted.
                if (socialOnlyForClearSocial) throw HttpError.Forbidden("403 Forbidden: User not having password for account.")
                else it
            }
            .flowOn(Dispatchers.IO)
            .map { api.deleteSocial(userId, service.value) }
            .let { it.checkResponse() }
            .map { service }
    }

    override fun setSocial(
        token: AuthToken,
        userId: Long,
        service: Social,
        credentials: SocialOAuth?,
        socialOnlyForClearSocial: Boolean?
    ): Flow<Social> {
        // The result of throwHttpErrorForUser is emitted only to trigger the next step; its value
        // is ignored.
        return flow {
            emit(
                AuthHttpErrors.throwHttpErrorForUser(
                    token,
                    HttpError.Companion
                )
            )
        }
            .flowOn(Dispatchers.IO)
            .flatMapLatest {
                when (credentials) {
                    // A null socialOnlyForClearSocial defaults to true. For example,
                    // setSocial(token, id, service, null, null) is refused with Forbidden and
                    // never reaches the API.
                    null -> deleteSocial(userId, service, socialOnlyForClearSocial = socialOnlyForClearSocial ?: true)
                    else -> connectSocial(userId, service, credentials)
                }
            }
    }
}
