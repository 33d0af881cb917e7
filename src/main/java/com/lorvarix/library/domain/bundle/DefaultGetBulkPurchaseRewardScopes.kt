package com.lorvarix.library.domain.bundle

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import com.lorvarix.library.data.bundle.BundleRepository
import com.lorvarix.library.data.core.bundle.BulkPurchaseRewardScope
import kotlinx.coroutines.flow.Flow

/**
 * Forwards comicAlias and refresh unchanged. An empty alias is not rejected here.
 */
class DefaultGetBulkPurchaseRewardScopes(
    private val repository: BundleRepository
) : GetBulkPurchaseRewardScopes {

    override fun getBulkPurchaseRewardScopes(
        comicAlias: String,
        refresh: Boolean
    ): Flow<List<BulkPurchaseRewardScope>?> {
        // The repository call runs on the caller's thread. Only the returned stream goes to runOn
        // with Dispatchers.IO.
        return repository.getBulkPurchaseRewardScopes(comicAlias, refresh).flowOn(Dispatchers.IO)
    }

    /**
     * Empty; it has no members of its own.
     */
    companion object
}
