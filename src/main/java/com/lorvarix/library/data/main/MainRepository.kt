/*
 * Declares navigation caching and syncing, daily attendance lookup, and validation key reading and
 * writing.
 */
package com.lorvarix.library.data.main

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.main.MainNavigation
import com.lorvarix.library.data.core.main.TodayAttendanceStatus
import com.lorvarix.library.data.core.main.ValidateKeys
import kotlinx.coroutines.flow.Flow

interface MainRepository {
    fun getCachedMainNavigation(): Flow<MainNavigation>
    fun setCacheMainNavigation(): Flow<Unit>
    /**
     * present defaults to null, so a sync keeps the server's present count unless the caller
     * supplies one.
     */
    fun syncMainNavigation(token: AuthToken, id: Long, present: Int? = null): Flow<Unit>
    fun getTodayAttendanceStatus(token: AuthToken): Flow<TodayAttendanceStatus?>
    fun getValidate(): Flow<ValidateKeys?>
    fun setValidate(keys: ValidateKeys): Flow<Boolean>
}
