package com.lorvarix.library.data.remote.bundle.model

import com.lorvarix.library.data.core.bundle.BulkPurchaseRewardScopes
import com.lorvarix.library.data.remote.response.DataResponse
import com.google.gson.annotations.SerializedName as b_2

/**
 * The bundle_reward payload stays wrapped in DataResponse here and is not unwrapped to bare
 * scopes.
 */
data class BundleBulkRewardScopesResponse(
    @b_2("bundle_reward") val bundleReward: DataResponse<BulkPurchaseRewardScopes>
)
