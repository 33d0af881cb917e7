/*
 * Implements PurchaseRepository by passing each call straight to PurchaseRemoteDataSource.purchase
 * and moving that flow's upstream work onto Dispatchers.IO.
 */
package com.lorvarix.library.data.purchase

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.remote.purchase.PurchaseRemoteDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class DefaultPurchaseRepository(
    private val remote: PurchaseRemoteDataSource
) : PurchaseRepository {
    /**
     * The comicIds array is spread again with * so the remote receives separate arguments; a call
     * with no ids passes zero.
     */
    override fun getPurchases(
        token: AuthToken,
        storeId: Long,
        type: Int,
        vararg comicIds: String
    ): Flow<*> = remote.purchase(
            token,
            storeId,
            type,
            *comicIds
        ).flowOn(Dispatchers.IO)

    companion object {
    }
}
