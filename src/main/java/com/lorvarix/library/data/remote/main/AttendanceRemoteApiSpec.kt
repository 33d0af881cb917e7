/*
 * Binds the attendance call to a Retrofit GET on attendance/today. Because it extends
 * AttendanceRemoteApi, an instance of this spec can also serve as that plain interface.
 */
package com.lorvarix.library.data.remote.main

import com.lorvarix.library.data.remote.main.model.TodayAttendanceStatusResponse
import com.lorvarix.library.data.remote.response.DataResponse

import retrofit2.http.GET

interface AttendanceRemoteApiSpec : AttendanceRemoteApi {

    @GET("attendance/today")
    override suspend fun getTodayAttendanceStatus(): DataResponse<TodayAttendanceStatusResponse>
}
