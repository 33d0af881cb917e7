/*
 * Contract for fetching app version data with an auth token, returning an untyped Flow.
 */
package com.lorvarix.library.domain.appversion

import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.flow.Flow

interface GetAppVersion {
    fun getAppVersion(token: AuthToken): Flow<*>
}
