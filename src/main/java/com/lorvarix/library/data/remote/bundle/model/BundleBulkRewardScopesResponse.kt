/*
 * Gson maps the JSON field bundle_reward onto bulk-purchase reward scopes, held inside the shared
 * DataResponse envelope.
 */
package com.lorvarix.library.data.remote.bundle.model

import com.lorvarix.library.data.core.bundle.BulkPurchaseRewardScopes
import com.lorvarix.library.data.remote.response.DataResponse
import com.google.gson.annotations.SerializedName

data class BundleBulkRewardScopesResponse(
    @SerializedName("bundle_reward") val bundleReward: DataResponse<BulkPurchaseRewardScopes>
)
