/*
 * Wraps the remote API in a cold Flow, so each collection makes one call with the token's raw
 * string and emits that single AppVersion.
 */
package com.lorvarix.library.data.remote.dondog

import com.lorvarix.api.common.model.AppVersion
import com.lorvarix.api.common.model.AuthToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

internal class DefaultDondogRemoteDataSource(private val api: DondogRemoteApi): DondogRemoteDataSource {

    override fun getAppVersion(token: AuthToken): Flow<AppVersion> = flow {
        emit(api.getAppVersion(token.token))
    }.flowOn(Dispatchers.IO)

    companion object

}
