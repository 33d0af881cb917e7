package com.lorvarix.library.data.appversion

import com.lorvarix.api.common.model.AppVersion
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.remote.appversion.AppVersionRemoteDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.Dispatchers

internal class DefaultDondogRepository(private val remote: AppVersionRemoteDataSource) :
    DondogRepository {

    /**
     * Every call goes straight to the remote source, and the result passes through flowOn with Dispatchers.IO.
     */
    override fun getAppVersion(
        token: AuthToken
    ): Flow<AppVersion?> = remote.getAppVersion(token).flowOn(Dispatchers.IO)

    companion object
}
