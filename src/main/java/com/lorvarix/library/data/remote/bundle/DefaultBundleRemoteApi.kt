/*
 * Implements BundleRemoteApi by forwarding each call to the Retrofit-backed spec.
 */
package com.lorvarix.library.data.remote.bundle

import com.lorvarix.library.data.remote.bundle.model.BundleBulkRewardScopesResponse
import com.lorvarix.library.data.remote.response.DataResponse

class DefaultBundleRemoteApi(
    private val spec: BundleRemoteApiSpec
) : BundleRemoteApi {

    companion object {}

    override suspend fun getBundleBulkRewardScopes(
        alias: String,
        withExpired: Boolean
    ): DataResponse<BundleBulkRewardScopesResponse>
    {
        // The response and any thrown exception pass through unchanged, with no mapping or error
        // handling at this layer.
        return spec.getBundleBulkRewardScopes(alias, withExpired)
    }
}
