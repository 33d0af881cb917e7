/*
 * Loads or updates a user through the remote APIs, running each request on the IO dispatcher and
 * passing it through checkResponseData. The user record and the user's agreements are fetched
 * separately, then merged by convertUser into one User.
 */
package com.lorvarix.library.data.remote.user

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.user.User
import com.lorvarix.library.data.remote.user.agreement.UserAgreementRemoteApi
import com.lorvarix.library.data.remote.user.model.UserLocaleRequest
import com.lorvarix.library.data.remote.utils.checkResponseData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class DefaultUserRemoteDataSource private constructor(
    private val api: UserRemoteApi,
    private val apiUserAgreement: UserAgreementRemoteApi
) : UserRemoteDataSource {

    /**
     * Both requests start when the flow is collected. combine emits only after each side has
     * emitted once, then converts the user response using the agreement response. If the token has
     * no user token, an empty string is sent instead.
     */
    override fun getUser(token: AuthToken, userId: Long): Flow<User> {
        return combine(
            flow { emit(api.getUser(token.userTokenOrNull?.token ?: "", userId)) }
                .flowOn(Dispatchers.IO)
                .checkResponseData(),
            flow { emit(apiUserAgreement.get(token.userTokenOrNull?.token ?: "", userId)) }
                .flowOn(Dispatchers.IO)
                .checkResponseData()
        ) { user, agreement -> user.convertUser(agreement) }
    }

    /**
     * The agreement request starts only after the locale response has passed checkResponseData, so
     * the two calls run one after the other, not in parallel.
     */
    override fun setUserLocale(token: AuthToken, userId: Long, languageWithCountry: String): Flow<User> {
        return flow { emit(api.setUserLocale(userId, UserLocaleRequest(languageWithCountry))) }
            .flowOn(Dispatchers.IO)
            .checkResponseData()
            // Reload the user's agreements to build the updated user.
            .flatMapLatest { setUserLocaleResponse ->
                flow { emit(apiUserAgreement.get(token.userTokenOrNull?.token ?: "", userId)) }
                    .flowOn(Dispatchers.IO)
                    .checkResponseData()
                    .map { agreements -> Pair(setUserLocaleResponse, agreements) }
            }
            .map { (setUserLocaleResponse, agreements) -> setUserLocaleResponse.convertUser(agreements) }
    }

    companion object {

        /**
         * The constructor is private, so instances can only be created through this factory.
         */
        fun newInstance(api: UserRemoteApi, apiUserAgreement: UserAgreementRemoteApi): DefaultUserRemoteDataSource {
            return DefaultUserRemoteDataSource(api, apiUserAgreement)
        }
    }
}
