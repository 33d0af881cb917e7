/*
 * Fetches the latest app version as a bare body, not wrapped in DataResponse.
 */
package com.lorvarix.api.common.service

import com.lorvarix.api.common.model.AppVersion
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Header

interface IAppVersionApi {
    @GET("applications/1/versions")
    fun checkLatestVersion(@Header("Authorization") token: String): Single<AppVersion>
}
