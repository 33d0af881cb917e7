/*
 * Fetches pages of coin charges, expirations and usages from the remote API and turns each raw
 * response into checked domain records wrapped in a PagingResponse. Each method builds the same
 * cold flow. The auth token check emits first, and only then is the API called. The response then
 * goes through checkResponseTimestampPagingData or checkResponsePagingData with the request's
 * cursor and limit, and each item is converted. The first invalid field throws
 * IllegalStateException, so the collector gets an error rather than a partial page. Everything
 * upstream of flowOn runs on Dispatchers.IO, and the class keeps no state besides the api it is
 * given.
 */
package com.lorvarix.library.data.remote.coin

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.PagingResponse
import com.lorvarix.library.data.core.coin.CoinType
import com.lorvarix.library.data.core.coin.charge.CoinCharge
import com.lorvarix.library.data.core.coin.expiration.CoinExpiration
import com.lorvarix.library.data.core.coin.usage.CoinUsage
import com.lorvarix.library.data.core.platform.Platform
import com.lorvarix.library.data.remote.coin.AuthHttpErrors.throwHttpErrorForUser as checkAuthToken
import com.lorvarix.library.data.remote.response.error.HttpError
import com.lorvarix.library.data.remote.utils.checkResponsePagingData
import com.lorvarix.library.data.remote.utils.checkResponseTimestampPagingData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * The constructor is private, so instances come only from newInstance.
 */
class DefaultCoinRemoteDataSource private constructor(private val api: CoinRemoteApi) : CoinRemoteDataSource {

    companion object {
        fun newInstance(api: CoinRemoteApi): DefaultCoinRemoteDataSource {
            return DefaultCoinRemoteDataSource(api)
        }
    }

    override fun getCoinCharges(token: AuthToken, timestamp: Long?, limit: Int): Flow<PagingResponse<CoinCharge>> {
        // The token is checked before the API is called.
        return flow { emit(checkAuthToken(token, HttpError.Companion)) }
                .map { api.getCoinCharges(timestamp, limit) }
                .checkResponseTimestampPagingData(timestamp, limit)
                .map { response ->
                    val list = ArrayList<CoinCharge>()
                    // Items are appended to list in response order, and a throw inside this loop
                    // fails the whole flow for the page.
                    response.data.map { data ->
                        val title = data.title ?: ""
                        if (title.isEmpty()) {
                            throw IllegalStateException("Coin charge title was invalid.")
                        }
                        // Any data.platform that Platform.find resolves to Platform.Undefined is
                        // rejected.
                        val platform = Platform.find(data.platform)
                        if (platform == Platform.Undefined) {
                            throw IllegalStateException("Coin charge platform was invalid.")
                        }
                        // A null createdAt defaults to 0 and fails the check, so the timestamp
                        // must be at least 1.
                        val createdAt = data.createdAt ?: 0L
                        if (createdAt < 1L) {
                            throw IllegalStateException("Coin charge created at was invalid.")
                        }
                        // Charge items are not checked. A null amount becomes 0, expiredAt is
                        // passed as given, and a null charges list stays null.
                        list.add(CoinCharge(title, platform, createdAt, data.charges?.map { item ->
                            CoinCharge.Item(CoinType.find(item.coinType), item.amount ?: 0, item.expiredAt)
                        }))
                    }
                    // The response's code, count and hasNext are carried over unchanged, and only
                    // the data is replaced by the converted list.
                    PagingResponse(response.code, response.count, list, response.hasNext)
                }
                .flowOn(Dispatchers.IO)
    }

    override fun getCoinExpirations(token: AuthToken, coinType: CoinType, offset: Int, limit: Int): Flow<PagingResponse<CoinExpiration>> {
        return flow { emit(checkAuthToken(token, HttpError.Companion)) }
                .map {
                    // CoinType.Undefined is sent to the API as a null type, while any other type
                    // sends its value.
                    val type = when (coinType) {
                        CoinType.Undefined -> null
                        else -> coinType.value
                    }
                    api.getCoinExpirations(type, offset, limit)
                }
                .checkResponsePagingData(offset, limit)
                .map { response ->
                    val list = ArrayList<CoinExpiration>()
                    response.data.map { data ->
                        val id = data.voucherId ?: 0L
                        if (id < 1L) {
                            throw IllegalStateException("Coin expiration id could not be null.")
                        }

                        val type = CoinType.find(data.coinType)
                        if (type == CoinType.Undefined) {
                            throw IllegalStateException("Coin expiration type was invalid.")
                        }

                        // Both amount and original amount must be at least 1 on their own. For
                        // example, amount 0 with orgAmount 5 still throws.
                        val amount = data.amount ?: 0
                        if (amount < 1) {
                            throw IllegalStateException("Coin expiration amount was invalid.")
                        }

                        val originalAmount = data.orgAmount ?: 0
                        if (originalAmount < 1) {
                            throw IllegalStateException("Coin expiration original amount was invalid.")
                        }

                        // The usage restriction is optional and a null one stays null. When one is
                        // present, its id must be at least 1, but its target and expired types are
                        // not checked.
                        val restriction = data.usageRestriction?.run {
                            val restrictionId = this.id ?: 0L
                            if (restrictionId < 1L) {
                                throw IllegalStateException("Coin expiration restriction id could not be null.")
                            }

                            val targetType = CoinExpiration.UsageRestriction.TargetType.find(targetContentType)
                            val expiredType = CoinExpiration.UsageRestriction.ExpiredType.find(expiredType)
                            // The alias is trimmed and a blank result becomes null. For example, "
                            // " gives null and " gold " gives "gold".
                            CoinExpiration.UsageRestriction(
                                    restrictionId,
                                    expiredType,
                                    targetType,
                                    alias?.trim()?.takeIf { it.isNotEmpty() }
                            )
                        }

                        // Unlike createdAt elsewhere, expiredAt is not checked, so a null value is
                        // stored as 0.
                        val expiredAt = data.expiredAt ?: 0L
                        list.add(CoinExpiration(id, type, amount, originalAmount, expiredAt, restriction))
                    }
                    PagingResponse(response.code, response.count, list, response.hasNext)
                }
                .flowOn(Dispatchers.IO)
    }

    override fun getCoinUsages(token: AuthToken, coinType: CoinType, timestamp: Long?, latestId: Long?, limit: Int): Flow<PagingResponse<CoinUsage>> {
        return flow { emit(checkAuthToken(token, HttpError.Companion)) }
                .map {
                    // This uses the same mapping as expirations: Undefined is sent as a null type
                    // filter value.
                    val type = when (coinType) {
                        CoinType.Undefined -> null
                        else -> coinType.value
                    }
                    // latestId goes only to the API call. The paging check that follows receives
                    // just timestamp and limit.
                    api.getCoinUsages(type, timestamp, latestId, limit)
                }
                .checkResponseTimestampPagingData(timestamp, limit)
                .map { response ->
                    val list = ArrayList<CoinUsage>()
                    // Usages get the strictest checks: id, title, platform, type and createdAt
                    // must all be valid or the page fails.
                    response.data.map { data ->
                        val id = data.id ?: 0L
                        if (id < 1L) {
                            throw IllegalStateException("Coin usage id could not be null.")
                        }

                        val title = data.title ?: ""
                        if (title.isEmpty()) {
                            throw IllegalStateException("Coin usage title was invalid.")
                        }

                        val platform = Platform.find(data.platform)
                        if (platform == Platform.Undefined) {
                            throw IllegalStateException("Coin usage platform was invalid.")
                        }

                        val type = CoinType.find(data.coinType)
                        if (type == CoinType.Undefined) {
                            throw IllegalStateException("Coin usage type was invalid.")
                        }

                        val createdAt = data.createdAt ?: 0L
                        if (createdAt < 1L) {
                            throw IllegalStateException("Coin usage created at was invalid.")
                        }

                        // amount is not checked here, so a null amount becomes 0, whereas
                        // expirations reject any amount below 1.
                        list.add(CoinUsage(id, title, platform, type, data.amount ?: 0, createdAt))
                    }
                    PagingResponse(response.code, response.count, list, response.hasNext)
                }
                .flowOn(Dispatchers.IO)
    }
}
