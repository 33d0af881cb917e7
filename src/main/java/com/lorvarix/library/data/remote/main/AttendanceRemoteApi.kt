/*
 * Declares one suspend call that returns today's attendance status inside a DataResponse, with no
 * HTTP annotations.
 */
package com.lorvarix.library.data.remote.main

import com.lorvarix.library.data.remote.main.model.TodayAttendanceStatusResponse
import com.lorvarix.library.data.remote.response.DataResponse

interface AttendanceRemoteApi {

    suspend fun getTodayAttendanceStatus(): DataResponse<TodayAttendanceStatusResponse>
}
