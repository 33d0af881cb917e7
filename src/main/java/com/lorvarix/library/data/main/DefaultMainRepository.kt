/*
 * Keeps a cached MainNavigation in step with the remote source and passes attendance and
 * validation calls through to it. Both navigation writes go through cache.setMainNavigation, and
 * map { } discards that result, so callers see only Unit per write. setCacheMainNavigation zeroes
 * the present count from the cached value. syncMainNavigation stores the server's counts and keeps
 * a present count from the caller when one is given.
 */
package com.lorvarix.library.data.main

import com.lorvarix.library.data.cache.main.MainCacheDataSource
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.main.MainNavigation
import com.lorvarix.library.data.core.main.TodayAttendanceStatus
import com.lorvarix.library.data.core.main.ValidateKeys
import com.lorvarix.library.data.remote.main.MainRemoteDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class DefaultMainRepository(
    private val cache: MainCacheDataSource,
    private val remote: MainRemoteDataSource,
) : MainRepository {

    override fun getCachedMainNavigation(): Flow<MainNavigation> =
        cache
            .getStateMainNavigation()
            .flowOn(Dispatchers.IO)

    /**
     * flowOn sits before flatMapLatest, so only the cache read moves to IO. The setMainNavigation
     * flow runs in the collector's context.
     */
    override fun setCacheMainNavigation(): Flow<Unit> =
        cache
            .getMainNavigation()
            .flowOn(Dispatchers.IO)
            .flatMapLatest { navigation ->
                // Keeps the notification count and resets the present count.
                cache.setMainNavigation(
                    MainNavigation(
                        navigation.notification,
                        0
                    )
                )
            }
            .map { }

    /**
     * A non-null present overrides the server's count. For example, with a server count of 5,
     * passing 0 stores 0 and passing null stores 5. As in setCacheMainNavigation, the write itself
     * runs outside the IO dispatcher.
     */
    override fun syncMainNavigation(
        token: AuthToken,
        id: Long,
        present: Int?
    ): Flow<Unit> =
        (remote
            .getMainNavigation(token, id) as Flow<MainNavigation>)
            .flowOn(Dispatchers.IO)
            .flatMapLatest { navigation ->
                cache.setMainNavigation(
                    MainNavigation(
                        navigation.notification,
                        present ?: navigation.present
                    )
                )
            }
            .map { }

    /**
     * The remote flow is returned with only a dispatcher change.
     */
    override fun getTodayAttendanceStatus(token: AuthToken): Flow<TodayAttendanceStatus?> =
        (remote
            .getTodayAttendanceStatus(token) as Flow<TodayAttendanceStatus>)
            .flowOn(Dispatchers.IO)

    override fun getValidate(): Flow<ValidateKeys?> =
        (remote
            .getValidate() as Flow<ValidateKeys>)
            .flowOn(Dispatchers.IO)

    /**
     * keys is forwarded unchanged; the flow emits whether the server accepted them.
     */
    override fun setValidate(keys: ValidateKeys): Flow<Boolean> =
        (remote
            .setValidate(keys) as Flow<Boolean>)
            .flowOn(Dispatchers.IO)

    companion object
}
