/*
 * Fetches a user's balance, optionally for one comic, as a cold flow that first evaluates
 * AuthHttpErrors.throwHttpErrorForUser with the token, then calls the API, passes the response
 * through checkResponseData and maps it to UserBalance. Every step above flowOn runs on
 * Dispatchers.IO, and only once collected.
 */
package com.lorvarix.library.data.remote.user.balance

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.user.UserBalance
import com.lorvarix.library.data.remote.coin.AuthHttpErrors
import com.lorvarix.library.data.remote.response.error.HttpError
import com.lorvarix.library.data.remote.user.balance.model.UserBalanceResponse
import com.lorvarix.library.data.remote.utils.checkResponseData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

internal class DefaultUserBalanceRemoteDataSource private constructor(
    private val api: UserBalanceRemoteApi
) : UserBalanceRemoteDataSource {

    companion object {
        fun newInstance(api: UserBalanceRemoteApi): DefaultUserBalanceRemoteDataSource {
            return DefaultUserBalanceRemoteDataSource(api)
        }
    }

    /**
     * Missing fields become 0 and both bonus kinds merge, e.g. bonusCoin 5 with paidBonusCoin null
     * gives 5.
     */
    private fun UserBalanceResponse.toData(): UserBalance {
        return UserBalance(
            coin ?: 0,
            (bonusCoin ?: 0) + (paidBonusCoin ?: 0),
            point ?: 0,
            freeRentalPass ?: 0
        )
    }

    /**
     * The next map drops the emitted value; it only orders the token step before the API request.
     */
    override fun getUserBalance(token: AuthToken): Flow<UserBalance> =
        flow { emit(AuthHttpErrors.throwHttpErrorForUser(token, HttpError)) }
            .map { api.getUserBalance() }
            .checkResponseData()
            .map { it.toData() }
            .flowOn(Dispatchers.IO)

    /**
     * Same chain as getUserBalance, with comicId passed to the API.
     */
    override fun getUserBalanceForComic(
        token: AuthToken,
        comicId: String
    ): Flow<UserBalance> =
        flow { emit(AuthHttpErrors.throwHttpErrorForUser(token, HttpError)) }
            .map { api.getUserBalanceForComic(comicId) }
            .checkResponseData().map {
                it.toData()
            }.flowOn(Dispatchers.IO)
}
