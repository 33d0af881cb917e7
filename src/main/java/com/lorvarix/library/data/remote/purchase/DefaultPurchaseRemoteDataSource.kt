/*
 * Turns one purchase call into a single-value Flow of Purchase. The API call runs on the IO
 * dispatcher. The response body is then checked, and any non-success code is thrown as a typed
 * purchase error. Otherwise the payload is copied into a Purchase. Nothing runs until the flow is
 * collected, and each collection sends a new request.
 */
package com.lorvarix.library.data.remote.purchase

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.purchase.Purchase
import com.lorvarix.library.data.remote.purchase.model.PurchaseRemoteError
import com.lorvarix.library.data.remote.purchase.model.PurchaseRequest
import com.lorvarix.library.data.remote.response.error.HttpError

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class DefaultPurchaseRemoteDataSource(
    private val api: PurchaseRemoteApi
) : PurchaseRemoteDataSource {
    override fun purchase(
        token: AuthToken,
        userId: Long,
        coinToPay: Int,
        vararg itemIds: String
    ): Flow<Purchase> {
        // flowOn applies only upstream, so the network call runs on IO while both map steps run in
        // the collector's context.
        return flow {
            emit(api.purchase(token.token, userId, PurchaseRequest(itemIds, coinToPay, 0)))
        }.flowOn(Dispatchers.IO).map { resp ->
            resp.body()?.run {
                // A missing body skips this block and ends in HttpError.NotFound. A present body
                // with a failing code becomes one of three specific errors, or Fail for any other
                // code, each carrying the server's description.
                if (isSuccess(code)) {
                    // Only this success payload reaches the next map, where a null collections
                    // list becomes an empty list.
                    data
                } else {
                    when (code) {
                        PurchaseRemoteError.ErrorCode.AlreadyPurchased.code -> {
                            throw PurchaseRemoteError.AlreadyPurchased(description)
                        }
                        PurchaseRemoteError.ErrorCode.ComicEpisodePurchaseUnavailable.code -> {
                            throw PurchaseRemoteError.ComicEpisodePurchaseUnavailable(description)
                        }
                        PurchaseRemoteError.ErrorCode.PurchaseUnavailable.code -> {
                            throw PurchaseRemoteError.PurchaseUnavailable(description)
                        }
                        else -> throw PurchaseRemoteError.Fail(description)
                    }
                }
            } ?: throw HttpError.NotFound()
        }.map { resp ->
            Purchase(
                resp.collections.orEmpty(),
                resp.coin,
                resp.bonusCoin,
                resp.point
            )
        }
    }

    companion object
}
