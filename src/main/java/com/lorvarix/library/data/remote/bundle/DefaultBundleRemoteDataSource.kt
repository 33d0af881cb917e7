package com.lorvarix.library.data.remote.bundle

import com.lorvarix.library.data.core.bundle.BulkPurchaseRewardScope
import com.lorvarix.library.data.remote.response.error.HttpError
import com.lorvarix.library.data.remote.utils.checkResponseData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.Dispatchers

class DefaultBundleRemoteDataSource(
    private val api: BundleRemoteApi
) : BundleRemoteDataSource {

    companion object {}

    override fun getBulkPurchaseRewardScopes(
        alias: String,
        withExpired: Boolean
    ): Flow<List<BulkPurchaseRewardScope>?> {
        // Cold flow: each collection sends a fresh request, and only this emit runs on Dispatchers.Default;
        // later operators run on the collector's context.
        return flow {
            emit(api.getBundleBulkRewardScopes(alias, withExpired))
        }
            .flowOn(Dispatchers.Default)
            .checkResponseData()
            .map {
                // bundleReward goes through a second checkResponseData before enabled is read.
                it.bundleReward
            }
            .checkResponseData()
            .map {
                // A disabled bundle reward is reported as not found
                if (!it.enabled) {
                    throw HttpError.NotFound()
                }

                it.bundleRewardScopes
            }
    }
}
