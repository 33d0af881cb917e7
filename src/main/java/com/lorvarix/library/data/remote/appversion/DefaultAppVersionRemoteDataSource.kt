/*
 * Wraps the suspending app-version call in a cold flow that runs on Dispatchers.IO and passes the
 * AuthToken's string to the API.
 */
package com.lorvarix.library.data.remote.appversion

import com.lorvarix.api.common.model.AppVersion
import com.lorvarix.library.data.core.AuthToken

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

internal class DefaultAppVersionRemoteDataSource private constructor(
    private val api: AppVersionRemoteApi
) : AppVersionRemoteDataSource {

    companion object {
        /**
         * Only way to create an instance; the constructor is private.
         */
        fun newInstance(api: AppVersionRemoteApi): DefaultAppVersionRemoteDataSource {
            return DefaultAppVersionRemoteDataSource(api = api)
        }
    }

    /**
     * Each collection makes one request and emits one value, and an error from the API call
     * reaches the collector; the non-null type still satisfies the interface's nullable one.
     */
    override fun getAppVersion(token: AuthToken): Flow<AppVersion> = flow {
        emit(api.getAppVersion(token.token))
    }.flowOn(Dispatchers.IO)
}
