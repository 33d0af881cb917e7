/*
 * Declares one method that returns AppVersion as a Flow for an AuthToken.
 */
package com.lorvarix.library.domain.dondog.version

import com.lorvarix.api.common.model.AppVersion
import com.lorvarix.api.common.model.AuthToken
import kotlinx.coroutines.flow.Flow

interface GetAppVersion {

    fun getAppVersion(token: AuthToken): Flow<AppVersion>
}
