/*
 * Passes the token and time unchanged to the repository's getRecent and moves that flow's upstream
 * collection onto Dispatchers.IO.
 */
package com.lorvarix.library.domain.free

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.free.FreeRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

internal class DefaultGetFreeRecent(private val repository: FreeRepository) : GetFreeRecent {

    /**
     * The result is typed Flow<*>, so collectors must cast emitted values themselves.
     */
    override fun getFreeRecent(token: AuthToken, time: Long): Flow<*> {
        return repository.getRecent(token, time).flowOn(Dispatchers.IO)
    }

    companion object

}
