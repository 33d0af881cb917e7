/*
 * Implements OfflineRemoteApi by forwarding each call, with the same authorization value and
 * request, to the spec it holds. The private constructor leaves newInstance as the only way to
 * build one.
 */
package com.lorvarix.library.data.remote.offline

import com.lorvarix.library.data.remote.offline.model.DownloadRecordRequest
import com.lorvarix.library.data.remote.offline.model.LicenseItem
import com.lorvarix.library.data.remote.offline.model.LicenseRequest
import com.lorvarix.library.data.remote.response.BaseResponse
import com.lorvarix.library.data.remote.response.DataResponse

class DefaultOfflineRemoteApi private constructor(private val spec: OfflineRemoteApiSpec) :
    OfflineRemoteApi {
    /**
     * Results and exceptions from the spec pass straight through, with no wrapping, mapping or
     * retry.
     */
    override suspend fun postLicense(
        authorization: String,
        request: LicenseRequest
    ): DataResponse<LicenseItem> = spec.postLicense(authorization, request)

    override suspend fun postDownloadComplete(
        authorization: String,
        request: DownloadRecordRequest
    ): BaseResponse = spec.postDownloadComplete(authorization, request)

    override suspend fun postDownloadEpisodeViewed(
        authorization: String,
        request: DownloadRecordRequest
    ): BaseResponse = spec.postDownloadEpisodeViewed(authorization, request)

    companion object {
        // Builds a new wrapper on each call around whatever spec is given.
        fun newInstance(spec: OfflineRemoteApiSpec): DefaultOfflineRemoteApi =
            DefaultOfflineRemoteApi(spec)
    }
}
