package com.lorvarix.library.data.dondog

import com.lorvarix.api.common.model.AppVersion
import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.library.data.remote.dondog.DondogRemoteDataSource
import operators.runOn
import scope.StreamDispatcher
import kotlinx.coroutines.flow.Flow as DataStream

class DefaultDondogRepository(
        private val remote: DondogRemoteDataSource) : DondogRepository {
    /**
     * Hands the remote stream to runOn with the shared dispatcher. No caching or local fallback
     * happens here.
     */
    override fun fetchAppVersion(token: AuthToken): DataStream<AppVersion> =
            runOn(remote.getAppVersion(token), StreamDispatcher.shared)

    companion object
}
