/*
 * Turns the three token requests into cold flows. Each flow calls the remote API once, maps the
 * response to a domain token and emits one value. Each public method wraps its arguments in a
 * request body and sends Store.value as a plain string. flowOn(Dispatchers.IO) runs the call off
 * the collector's dispatcher. Password and social login share a mapping that adds the user id and
 * the password-change flag, while refresh returns only the token pair. Nothing runs until a flow
 * is collected, and each new collection repeats the network call.
 */
package com.lorvarix.library.data.remote.user.token

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.AuthTokenWithUserId
import com.lorvarix.library.data.core.store.Store
import com.lorvarix.library.data.remote.user.token.model.UserTokenPasswordRequest
import com.lorvarix.library.data.remote.user.token.model.UserTokenRefreshRequest
import com.lorvarix.library.data.remote.user.token.model.UserTokenResponse
import com.lorvarix.library.data.remote.user.token.model.UserTokenSocialRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class DefaultUserTokenRemoteDataSource(private val api: UserTokenRemoteApi) : UserTokenRemoteDataSource {

    override fun getByPasswordLogin(
        token: String,
        store: Store,
        deviceId: String,
        userName: String,
        password: String
    ): Flow<AuthTokenWithUserId> = flow {
        // Nothing here catches errors, so any exception thrown by the API call reaches the
        // collector through the flow.
        api.getTokenByPasswordLogin(
            token,
            store.value,
            deviceId,
            UserTokenPasswordRequest(userName, password)
        ).run {
            toAuthTokenWithUserId()
        }.let { emit(it) }
    }.flowOn(Dispatchers.IO)

    override fun getByRefreshToken(
        token: String,
        store: Store,
        deviceId: String,
        refreshToken: String
    ): Flow<AuthToken.UserToken> = flow {
        api.getTokenByRefreshToken(
            token,
            store.value,
            deviceId,
            UserTokenRefreshRequest(refreshToken)
        ).run {
            toAuthToken()
        }.let { emit(it) }
    }.flowOn(Dispatchers.IO)

    /**
     * Only socialType is non-null. The provider fields may each be null and go into the request
     * body as given, with no check of which ones a social type needs.
     */
    override fun getBySocialLogin(
        token: String,
        store: Store,
        deviceId: String,
        idToken: String?,
        accessToken: String?,
        refreshToken: String?,
        expires: Long?,
        oauthToken: String?,
        oauthTokenSecret: String?,
        socialType: String
    ): Flow<AuthTokenWithUserId> = flow {
        api.getTokenBySocialLogin(
            token,
            store.value,
            deviceId,
            UserTokenSocialRequest(
                idToken,
                accessToken,
                refreshToken,
                expires,
                oauthToken,
                oauthTokenSecret,
                socialType
            )
        ).run {
            toAuthTokenWithUserId()
        }.let { emit(it) }
    }.flowOn(Dispatchers.IO)

    /**
     * Uses only the access and refresh tokens from the response, so the refresh path returns no
     * user id.
     */
    private fun UserTokenResponse.toAuthToken(): AuthToken.UserToken =
        AuthToken.user(accessToken, refreshToken)

    /**
     * Reuses toAuthToken so that both login paths build the token the same way, then attaches
     * userId and isPasswordChangeRequired from the same response.
     */
    private fun UserTokenResponse.toAuthTokenWithUserId() =
        AuthTokenWithUserId(toAuthToken(), userId, isPasswordChangeRequired)

    companion object {
        // Returns the interface type, so callers depend on UserTokenRemoteDataSource rather than
        // on this class.
        fun newInstance(api: UserTokenRemoteApi): UserTokenRemoteDataSource =
            DefaultUserTokenRemoteDataSource(api)
    }
}
