/*
 * Maps the social, password and refresh-token login paths onto UserTokenRemoteDataSource. Unlike
 * the other repositories here, none of these flows has flowOn applied, so each remote flow runs in
 * the collector's context unless the remote source shifts it itself.
 */
package com.lorvarix.library.data.user.token

import com.lorvarix.library.data.core.store.Store
import com.lorvarix.library.data.remote.user.token.UserTokenRemoteDataSource
import kotlinx.coroutines.flow.Flow

internal class DefaultUserTokenRepository(
        private val remote: UserTokenRemoteDataSource
) : UserTokenRepository {

    /**
     * timestamp is sent as the remote's expires argument, and named arguments keep each value in
     * its intended slot even though the parameter names differ.
     */
    override fun getBySocialLogin(token: String, store: Store, deviceId: String, accessToken: String?,
                                  timestamp: Long?, nickname: String?, profileImage: String?,
                                  socialType: String): Flow<*> {
        // idToken and refreshToken are always null on this path; Twitter's OAuth token and secret
        // come in the nickname and profileImage slots.
        return remote.getBySocialLogin(token, store, deviceId, idToken = null, accessToken = accessToken, refreshToken = null, expires = timestamp, oauthToken = nickname, oauthTokenSecret = profileImage, socialType = socialType)
    }

    override fun getByPasswordLogin(token: String, store: Store, deviceId: String, userName: String, password: String): Flow<*> {
        return remote.getByPasswordLogin(token, store, deviceId, userName, password)
    }

    override fun getByRefreshToken(token: String, store: Store, deviceId: String, refreshToken: String): Flow<*> {
        return remote.getByRefreshToken(token, store, deviceId, refreshToken)
    }

    companion object

}
