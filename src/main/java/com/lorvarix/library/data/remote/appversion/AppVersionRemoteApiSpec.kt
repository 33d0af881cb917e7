package com.lorvarix.library.data.remote.appversion

import com.lorvarix.api.common.model.AppVersion

import retrofit2.http.GET as f_2
import retrofit2.http.Header as i_2
/**
 * The token is sent under the name Authorization exactly as given. Nothing is prefixed here.
 */
internal interface AppVersionRemoteApiSpec : AppVersionRemoteApi {

    @f_2("applications/1/versions")
    override suspend fun getAppVersion(
        @i_2("Authorization") token: String
    ): AppVersion
}
