/*
 * Implements UserRepository by routing each call to a cache or a remote source, with the source
 * flow shifted to Dispatchers.IO. Remote results are written through to the cache with
 * flatMapLatest. A null returned by that cache write becomes an IllegalStateException. A failed
 * remote fetch clears the cached user before the error is rethrown.
 */
package com.lorvarix.library.data.user

import com.lorvarix.library.data.cache.user.UserCacheDataSource
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.user.User
import com.lorvarix.library.data.remote.user.UserRemoteDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class DefaultUserRepository(
    private val cache: UserCacheDataSource,
    private val remote: UserRemoteDataSource,
) : UserRepository {

    companion object {}

    override fun saveUser(user: User?): Flow<User?> =
        cache.setUser(user)
            .flowOn(Dispatchers.IO)

    override fun getCachedUser(): Flow<User?> =
        cache.getStateUser()
            .flowOn(Dispatchers.IO)

    /**
     * Forwards the adult flag to the cache's preference setter and emits the Boolean result from
     * the cache.
     */
    override fun observeUser(adult: Boolean): Flow<Boolean> =
        cache.setUserAdultPreference(adult)
            .flowOn(Dispatchers.IO)

    override fun syncUser(token: AuthToken, userId: Long): Flow<User> = run {
        remote.getUser(token, userId)
            .flowOn(Dispatchers.IO)
            .catch {
                // flowOn sits above this catch, so it covers only the remote call and this
                // clearing write runs in the collector's context.
                cache.setUser(null).collect()
                throw it
            }
            .flatMapLatest { cache.setUser(it) }
            .map { it ?: throw IllegalStateException("Can not find user.") }
    }

    override fun setUserLocale(
        token: AuthToken,
        userId: Long,
        languageWithCountry: String,
    ): Flow<User> = run {
        remote.setUserLocale(token, userId, languageWithCountry)
            .flowOn(Dispatchers.IO)
            .flatMapLatest { cache.setUser(it) }
            .map { it ?: throw IllegalStateException("Can not find user.") }
    }
}
