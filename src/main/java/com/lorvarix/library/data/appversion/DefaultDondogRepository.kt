package com.lorvarix.library.data.appversion

import bq.p0_2
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.remote.appversion.AppVersionRemoteDataSource
import kotlinx.coroutines.flow.Flow as g_2
import pp.c_2

internal class DefaultDondogRepository(private val remote: AppVersionRemoteDataSource) :
    DondogRepository {

    /**
     * Every call goes straight to the remote source, and the result passes through c_2.V with
     * p0_2.a.
     */
    override fun getAppVersion(
        token: AuthToken
    ): g_2<String> = c_2.V(remote.getAppVersion(token), p0_2.a)

    companion object
}
