/*
 * Reads a user's free timer for one comic episode from FreeTimerRepository and runs that
 * repository flow on the IO dispatcher. Each timer is re-emitted unchanged and in order, and a
 * NoResultException becomes a single null emission.
 */
package com.lorvarix.library.domain.comic.free

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import com.lorvarix.api.common.model.UserFreeTimer
import com.lorvarix.library.data.comic.free.FreeTimerRepository
import com.lorvarix.library.data.core.AuthToken

import errors.NoResultException
import kotlinx.coroutines.flow.flatMapConcat

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.catch

class DefaultSetUserFreeTimer(
    private val repository: FreeTimerRepository
) : SetUserFreeTimer {

    override fun invoke(token: AuthToken, comicId: String, episodeId: String): Flow<UserFreeTimer?> {
        // flowOn moves only the repository flow above it onto IO. flatMapConcat and catch run in
        // the collector's context, and the flow completes once catch has emitted null.
        return repository.getUserFreeTimer(token, comicId, episodeId).flowOn(Dispatchers.IO).flatMapConcat { timer: UserFreeTimer? ->
                flow<UserFreeTimer?> { emit(timer) }
            }.catch { cause: Throwable ->
            // A NoResultException failure yields a null timer; anything else is rethrown
            when (cause) {
                is NoResultException -> emit(null)
                else -> throw cause
            }
        }
    }

    companion object
}
