/*
 * Declares the flow-based purchase entry point, which takes an AuthToken and a coin amount plus
 * any number of item ids.
 */
package com.lorvarix.library.data.remote.purchase

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.purchase.Purchase

import kotlinx.coroutines.flow.Flow

interface PurchaseRemoteDataSource {
    fun purchase(
        token: AuthToken,
        userId: Long,
        coinToPay: Int,
        vararg itemIds: String
    ): Flow<Purchase?>
}
