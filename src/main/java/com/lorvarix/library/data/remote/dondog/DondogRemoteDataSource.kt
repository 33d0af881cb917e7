/*
 * Declares the flow-based layer that turns an AuthToken into emitted AppVersion values.
 */
package com.lorvarix.library.data.remote.dondog

import com.lorvarix.api.common.model.AppVersion
import com.lorvarix.api.common.model.AuthToken
import kotlinx.coroutines.flow.Flow

internal interface DondogRemoteDataSource {

    fun getAppVersion(token: AuthToken): Flow<AppVersion>

}
