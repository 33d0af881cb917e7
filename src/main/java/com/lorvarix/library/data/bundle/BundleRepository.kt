/*
 * Declares a fetch of a comic's bulk-purchase reward scopes, where the emitted list may be null.
 */
package com.lorvarix.library.data.bundle

import com.lorvarix.library.data.core.bundle.BulkPurchaseRewardScope

import kotlinx.coroutines.flow.Flow

interface BundleRepository {
    fun getBulkPurchaseRewardScopes(
        comicAlias: String,
        forceRefresh: Boolean
    ): Flow<List<BulkPurchaseRewardScope>?>
}
