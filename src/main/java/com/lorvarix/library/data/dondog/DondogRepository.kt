/*
 * Single-method contract that returns an AppVersion stream for a given AuthToken.
 */
package com.lorvarix.library.data.dondog

import com.lorvarix.api.common.model.AppVersion
import com.lorvarix.api.common.model.AuthToken
import kotlinx.coroutines.flow.Flow

interface DondogRepository {
    fun fetchAppVersion(token: AuthToken): Flow<AppVersion>
}
