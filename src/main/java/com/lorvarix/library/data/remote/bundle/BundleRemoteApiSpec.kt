/*
 * Binds the reward-scope call to a Retrofit GET endpoint, so Retrofit can generate its
 * implementation.
 */
package com.lorvarix.library.data.remote.bundle

import com.lorvarix.library.data.remote.bundle.model.BundleBulkRewardScopesResponse
import com.lorvarix.library.data.remote.response.DataResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface BundleRemoteApiSpec : BundleRemoteApi {

    /**
     * The keys and type parameters are fixed in the path on every call, and alias and withExpired
     * are appended as query parameters.
     */
    @GET("bundle?keys=bundle_reward&type=comic")
    override suspend fun getBundleBulkRewardScopes(
        @Query("alias") alias: String,
        @Query("withExpired") withExpired: Boolean
    ): DataResponse<BundleBulkRewardScopesResponse>
}
