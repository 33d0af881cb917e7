/*
 * Declares the three offline-download calls: requesting a license, which returns a LicenseItem in
 * a DataResponse, reporting a finished download and reporting that a downloaded episode was
 * viewed. Each call takes an authorization value and a request and suspends until its response
 * arrives.
 */
package com.lorvarix.library.data.remote.offline

import com.lorvarix.library.data.remote.offline.model.DownloadRecordRequest
import com.lorvarix.library.data.remote.offline.model.LicenseItem
import com.lorvarix.library.data.remote.offline.model.LicenseRequest
import com.lorvarix.library.data.remote.response.BaseResponse
import com.lorvarix.library.data.remote.response.DataResponse

interface OfflineRemoteApi {
    suspend fun postLicense(authorization: String, request: LicenseRequest): DataResponse<LicenseItem>
    suspend fun postDownloadComplete(authorization: String, request: DownloadRecordRequest): BaseResponse
    suspend fun postDownloadEpisodeViewed(authorization: String, request: DownloadRecordRequest): BaseResponse
}
