/*
 * Exposes the bulk-purchase reward scopes for an alias as a Flow of a nullable list.
 */
package com.lorvarix.library.data.remote.bundle

import com.lorvarix.library.data.core.bundle.BulkPurchaseRewardScope
import kotlinx.coroutines.flow.Flow

interface BundleRemoteDataSource {

    fun getBulkPurchaseRewardScopes(
        alias: String,
        withExpired: Boolean
    ): Flow<List<BulkPurchaseRewardScope>?>

}
