/*
 * Declares one operation that maps a comic alias and a refresh flag to a stream of a nullable list
 * of reward scopes.
 */
package com.lorvarix.library.domain.bundle

import com.lorvarix.library.data.core.bundle.BulkPurchaseRewardScope
import kotlinx.coroutines.flow.Flow

interface GetBulkPurchaseRewardScopes {
    fun getBulkPurchaseRewardScopes(
        comicAlias: String,
        refresh: Boolean
    ): Flow<List<BulkPurchaseRewardScope>?>
}
