/*
 * Contract for reading today's attendance status with an auth token.
 */
package com.lorvarix.library.domain.main

import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.flow.Flow

interface GetTodayAttendanceStatus {
    fun getTodayAttendanceStatus(token: AuthToken): Flow<*>
}
