package com.lorvarix.library.domain.user.genre

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import com.lorvarix.library.core.coroutines.flow.CustomDispatchers
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.user.genre.UserGenres
import com.lorvarix.library.data.user.genre.UserGenresRepository

class DefaultSyncUserGenres(
        private val repository: UserGenresRepository
) : SyncUserGenres {

    override fun syncUserGenres(token: AuthToken, userId: Long, hash: Long): Flow<UserGenres?> {
        // flowOn moves the sync call onto CustomDispatchers.UserGenres; a thrown failure reaches
        // the collector as an exception, not as false.
        return flow {
            emit(true)
        }.map {
            repository.sync(token, userId, hash)
        }.flowOn(CustomDispatchers.UserGenres)
    }

    companion object

}
