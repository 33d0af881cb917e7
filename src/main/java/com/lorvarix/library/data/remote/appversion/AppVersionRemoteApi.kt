/*
 * Abstracts fetching the app version, given the authorization header as a raw string.
 */
package com.lorvarix.library.data.remote.appversion

import com.lorvarix.api.common.model.AppVersion

interface AppVersionRemoteApi {
    suspend fun getAppVersion(token: String): AppVersion
}
