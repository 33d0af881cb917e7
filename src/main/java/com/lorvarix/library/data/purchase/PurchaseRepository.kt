/*
 * Declares a purchase lookup by token, store id, type and any number of comic ids, returning a
 * Flow of unspecified element type.
 */
package com.lorvarix.library.data.purchase

import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.flow.Flow

interface PurchaseRepository {
    fun getPurchases(
        token: AuthToken,
        storeId: Long,
        type: Int,
        vararg comicIds: String
    ): Flow<*>
}
