/*
 * Implements GetAppVersion as a single expression that returns the repository's fetchAppVersion
 * Flow for the given token, with mapErrors(ErrorMapper) applied.
 */
package com.lorvarix.library.domain.dondog.version

import common.ErrorMapper
import com.lorvarix.api.common.model.AppVersion
import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.library.data.dondog.DondogRepository
import kotlinx.coroutines.flow.Flow
import extensions.mapErrors

class DefaultGetAppVersion(private val repository: DondogRepository) : GetAppVersion {

    override fun getAppVersion(token: AuthToken): Flow<AppVersion> = repository.fetchAppVersion(token).mapErrors(ErrorMapper)

    companion object
}
