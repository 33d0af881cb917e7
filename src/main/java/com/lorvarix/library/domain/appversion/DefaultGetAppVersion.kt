package com.lorvarix.library.domain.appversion

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import com.lorvarix.library.data.appversion.DondogRepository
import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.flow.Flow

class DefaultGetAppVersion(private val repository: DondogRepository) : GetAppVersion {

    /**
     * Passes the token straight to the repository and returns its result through flowOn with
     * Dispatchers.IO.
     */
    override fun getAppVersion(token: AuthToken): Flow<*> = repository.getAppVersion(token).flowOn(Dispatchers.IO)

    companion object
}
