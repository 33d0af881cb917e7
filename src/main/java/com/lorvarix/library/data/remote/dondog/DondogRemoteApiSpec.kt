/*
 * Retrofit binding that sends a GET to applications/1/versions and puts the given token, as it is,
 * in the Authorization header.
 */
package com.lorvarix.library.data.remote.dondog

import com.lorvarix.api.common.model.AppVersion
import retrofit2.http.GET
import retrofit2.http.Header

/**
 * Extends DondogRemoteApi, so the Retrofit-generated object can be used wherever that API is
 * expected.
 */
internal interface DondogRemoteApiSpec: DondogRemoteApi {

    @SuppressWarnings("SpellCheckingInspection") // Server API URL
    @GET("applications/1/versions")
    override suspend fun getAppVersion(@Header("Authorization") token: String): AppVersion

}
