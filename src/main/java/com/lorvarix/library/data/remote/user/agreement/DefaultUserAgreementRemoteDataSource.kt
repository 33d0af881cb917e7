/*
 * Reads and updates a user's agreement flags through UserAgreementRemoteApi, returning cold Flows
 * that run on the IO dispatcher. Reads turn the response into UserAgreements with fixed defaults.
 * getNullable puts a read behind a user check, and set sends only the flags it is given and then
 * reads them back.
 */
package com.lorvarix.library.data.remote.user.agreement

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.user.UserAgreements
import com.lorvarix.library.data.remote.response.error.HttpError
import com.lorvarix.library.data.remote.user.agreement.model.UserAgreementsRequest
import com.lorvarix.library.data.remote.utils.checkResponseData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class DefaultUserAgreementRemoteDataSource private constructor(private val api: UserAgreementRemoteApi) : UserAgreementRemoteDataSource {
    companion object {
        fun newInstance(api: UserAgreementRemoteApi): DefaultUserAgreementRemoteDataSource {
            return DefaultUserAgreementRemoteDataSource(api)
        }
    }

    /**
     * Sends the user token when present, else an empty string; flowOn moves the API call and the
     * mapping onto Dispatchers.IO.
     */
    override fun get(token: AuthToken, userId: Long): Flow<UserAgreements> =
        flow { emit(api.get(token.userTokenOrNull?.token ?: "", userId)) }
            .checkResponseData()
            .map {
                // Fields missing from the response default to false for collectingBirth and
                // marketingEmail and to true for timer and subscription, so a null view gives
                // false, false, true, true.
                UserAgreements(
                    collectingBirth = it.userAgreementView?.collectingBirth ?: false,
                    marketingEmail = it.userAgreementView?.marketingEmail ?: false,
                    timer = it.userAgreementView?.timer ?: true,
                    subscription = it.userAgreementView?.subscription ?: true
                )
            }
            .flowOn(Dispatchers.IO)

    // Any failure of the user check is treated as "no agreements" and yields null.
    override fun getNullable(token: AuthToken, userId: Long): Flow<UserAgreements?> =
        runCatching {
            // Runs once, when getNullable is called rather than when the flow is collected; only a
            // true result leads to get, and anything else emits a single null.
            HttpError.throwHttpErrorForUser(token.isClient)
        }.getOrNull()
            .let { isValidToken ->
                if (isValidToken == true) get(token, userId)
                else flow { emit(null) }
            }

    override fun set(
        token: AuthToken,
        userId: Long,
        marketingEmail: Boolean?,
        timer: Boolean?,
        subscription: Boolean?
    ): Flow<UserAgreements> =
        mutableMapOf<String, Boolean>().apply {
            // Only non-null arguments become request fields; set(marketingEmail = true) sends just
            // that key, and all-null input skips the PUT.
            marketingEmail?.let { set("marketingEmail", it) }
            timer?.let { set("timer", it) }
            subscription?.let { set("subscription", it) }
        }.let { map ->
            if (map.size == 0) {
                get(token, userId)
            } else {
                // The PUT result is checked, then discarded; flatMapLatest re-reads via get, so
                // callers see the server's values.
                flow { emit(api.set(userId, UserAgreementsRequest(map))) }
                    .checkResponseData()
                    .flatMapLatest { get(token, userId) }
                    .flowOn(Dispatchers.IO)
            }
        }
}
