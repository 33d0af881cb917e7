/*
 * Exposes the app version as a flow, taking the typed AuthToken instead of a raw string.
 */
package com.lorvarix.library.data.remote.appversion

import com.lorvarix.api.common.model.AppVersion
import com.lorvarix.library.data.core.AuthToken

import kotlinx.coroutines.flow.Flow

interface AppVersionRemoteDataSource {
    fun getAppVersion(token: AuthToken): Flow<AppVersion?>
}
