/*
 * Implements the bundle lookup by forwarding to the remote data source, with no local caching or
 * mapping. The remote flow runs on the IO dispatcher.
 */
package com.lorvarix.library.data.bundle

import com.lorvarix.library.data.core.bundle.BulkPurchaseRewardScope
import com.lorvarix.library.data.remote.bundle.BundleRemoteDataSource

import kotlinx.coroutines.Dispatchers

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class DefaultBundleRepository(private val remote: BundleRemoteDataSource) : BundleRepository {
    override fun getBulkPurchaseRewardScopes(
        comicAlias: String,
        forceRefresh: Boolean
    ): Flow<List<BulkPurchaseRewardScope>?> {
        // forceRefresh is only passed along, so whether it bypasses stored data depends on the
        // remote source, and null lists pass through unchanged.
        return remote.getBulkPurchaseRewardScopes(comicAlias, forceRefresh).flowOn(Dispatchers.IO)
    }

    companion object
}
