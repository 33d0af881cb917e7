/*
 * Fetches today's attendance status by passing the auth token straight to the repository, with the
 * repository flow running on Dispatchers.IO.
 */
package com.lorvarix.library.domain.main

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.main.MainRepository
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.Dispatchers

class DefaultGetTodayAttendanceStatus(private val repository: MainRepository) : GetTodayAttendanceStatus {
    override fun getTodayAttendanceStatus(token: AuthToken) = repository.getTodayAttendanceStatus(token).flowOn(Dispatchers.IO)

    companion object
}
