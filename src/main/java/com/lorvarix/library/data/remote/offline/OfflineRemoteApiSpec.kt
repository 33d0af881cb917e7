/*
 * Retrofit binding of OfflineRemoteApi: each method is a POST under drm/licenses that sends the
 * authorization string as the Authorization header and the request as the body, serialized by the
 * configured converter.
 */
package com.lorvarix.library.data.remote.offline

import com.lorvarix.library.data.remote.offline.model.DownloadRecordRequest
import com.lorvarix.library.data.remote.offline.model.LicenseItem
import com.lorvarix.library.data.remote.offline.model.LicenseRequest
import com.lorvarix.library.data.remote.response.BaseResponse
import com.lorvarix.library.data.remote.response.DataResponse

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface OfflineRemoteApiSpec : OfflineRemoteApi {
    /**
     * Relative paths resolve against the Retrofit base URL, which needs a trailing slash or its
     * last segment is dropped.
     */
    @POST("drm/licenses")
    override suspend fun postLicense(
        @Header("Authorization") authorization: String,
        @Body request: LicenseRequest
    ): DataResponse<LicenseItem>

    @POST("drm/licenses/download-complete")
    override suspend fun postDownloadComplete(
        @Header("Authorization") authorization: String,
        @Body request: DownloadRecordRequest
    ): BaseResponse

    /**
     * Uses the same DownloadRecordRequest as download-complete; only the path differs.
     */
    @POST("drm/licenses/viewed")
    override suspend fun postDownloadEpisodeViewed(
        @Header("Authorization") authorization: String,
        @Body request: DownloadRecordRequest
    ): BaseResponse
}
