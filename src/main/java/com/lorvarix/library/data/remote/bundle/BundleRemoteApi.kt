/*
 * Declares a suspending call that fetches bundle reward scopes for an alias, optionally including
 * expired ones, wrapped in a DataResponse.
 */
package com.lorvarix.library.data.remote.bundle

import com.lorvarix.library.data.remote.bundle.model.BundleBulkRewardScopesResponse
import com.lorvarix.library.data.remote.response.DataResponse

interface BundleRemoteApi {

    suspend fun getBundleBulkRewardScopes(
        alias: String,
        withExpired: Boolean
    ): DataResponse<BundleBulkRewardScopesResponse>
}
