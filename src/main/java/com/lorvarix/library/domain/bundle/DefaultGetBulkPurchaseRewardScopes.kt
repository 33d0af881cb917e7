package com.lorvarix.library.domain.bundle

import com.lorvarix.library.data.bundle.BundleRepository
import com.lorvarix.library.data.core.bundle.BulkPurchaseRewardScope
import dispatch.DataStreams
import dispatch.Workers
import stream.DataStream

/**
 * Forwards comicAlias and refresh unchanged. An empty alias is not rejected here.
 */
class DefaultGetBulkPurchaseRewardScopes(
    private val repository: BundleRepository
) : GetBulkPurchaseRewardScopes {

    override fun getBulkPurchaseRewardScopes(
        comicAlias: String,
        refresh: Boolean
    ): DataStream<List<BulkPurchaseRewardScope>> {
        // The repository call runs on the caller's thread. Only the returned stream goes to runOn
        // with Workers.background.
        return DataStreams.runOn(repository.getBulkPurchaseRewardScopes(comicAlias, refresh), Workers.background)
    }

    /**
     * Empty; it has no members of its own.
     */
    companion object
}
