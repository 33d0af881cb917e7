package com.lorvarix.library.domain.appversion

import bq.p0_2
import com.lorvarix.library.data.appversion.DondogRepository
import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.flow.Flow as g_2
import pp.c_2

class DefaultGetAppVersion(private val repository: DondogRepository) : GetAppVersion {

    /**
     * Passes the token straight to the repository and returns its result through c_2.V with
     * p0_2.a.
     */
    override fun getAppVersion(token: AuthToken): g_2 = c_2.V(repository.getAppVersion(token), p0_2.a)

    companion object
}
