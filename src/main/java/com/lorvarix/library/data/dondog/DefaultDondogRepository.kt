package com.lorvarix.library.data.dondog

import com.lorvarix.api.common.model.AppVersion
import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.library.data.remote.dondog.DondogRemoteDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.Flow

class DefaultDondogRepository internal constructor(
        private val remote: DondogRemoteDataSource) : DondogRepository {
    /**
     * Moves the remote stream onto the shared (Default) dispatcher. No caching or local fallback
     * happens here.
     */
    override fun fetchAppVersion(token: AuthToken): Flow<AppVersion> =
            remote.getAppVersion(token).flowOn(Dispatchers.Default)

    companion object
}
