/*
 * Retrofit declaration of the app-version endpoint; the token is sent as-is as the Authorization
 * header.
 */
package com.lorvarix.library.data.remote.appversion

import com.lorvarix.api.common.model.AppVersion

import retrofit2.http.GET
import retrofit2.http.Header
internal interface AppVersionRemoteApiSpec : AppVersionRemoteApi {

    @GET("applications/1/versions")
    override suspend fun getAppVersion(
        @Header("Authorization") token: String
    ): AppVersion
}
