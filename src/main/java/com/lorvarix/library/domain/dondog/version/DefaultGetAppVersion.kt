package com.lorvarix.library.domain.dondog.version

import kotlinx.coroutines.Dispatchers
import com.lorvarix.api.common.model.AppVersion
import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.library.data.dondog.DondogRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

/**
 * Fetches the app version through DondogRepository using the caller's AuthToken.
 */
class DefaultGetAppVersion(private val repository: DondogRepository) : GetAppVersion {

    /**
     * fetchAppVersion runs on IO.
     */
    override fun getAppVersion(token: AuthToken): Flow<AppVersion> = repository.fetchAppVersion(token).flowOn(Dispatchers.IO)

    companion object
}
