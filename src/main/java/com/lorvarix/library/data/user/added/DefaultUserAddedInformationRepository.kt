/*
 * Pushes a user's added information to the remote source, stores each returned user through the
 * cache, and emits what the cache yields, failing if that is null.
 */
package com.lorvarix.library.data.user.added

import com.lorvarix.library.data.cache.user.UserCacheDataSource
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.user.User
import com.lorvarix.library.data.remote.user.added.UserAddedInformationRemoteDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.transform

class DefaultUserAddedInformationRepository internal constructor(
        private val cache: UserCacheDataSource,
        private val remote: UserAddedInformationRemoteDataSource) : UserAddedInformationRepository {

    /**
     * Only the remote call is moved to Dispatchers.IO; cache.setUser in the following flatMapLatest runs in
     * the collector's context, because flowOn affects upstream operators only.
     */
    override fun setUserAddedInformation(token: AuthToken, userId: Long, marked: Boolean, phone: String?, gender: User.Gender): Flow<User> {
        return remote.setUserAddedInformation(token, userId, marked, phone, gender)
                .flowOn(Dispatchers.IO)
                .flatMapLatest { cache.setUser(it) }
                .transform {
                    // Non-null users are emitted; a null from the cache ends the flow with
                    // IllegalStateException.
                    if (it != null) return@transform emit(it)
                    throw IllegalStateException("Can not find user.")
                }
    }

    companion object
}
