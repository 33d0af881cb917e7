/*
 * Exposes AttendanceRemoteApi by delegating to an AttendanceRemoteApiSpec held in a private field.
 * The constructor is private, so instances come only from newInstance.
 */
package com.lorvarix.library.data.remote.main

import com.lorvarix.library.data.remote.main.model.TodayAttendanceStatusResponse
import com.lorvarix.library.data.remote.response.DataResponse

class DefaultAttendanceRemoteApi private constructor(private val spec: AttendanceRemoteApiSpec) : AttendanceRemoteApi {

    companion object {

        fun newInstance(spec: AttendanceRemoteApiSpec): DefaultAttendanceRemoteApi {
            return DefaultAttendanceRemoteApi(spec)
        }
    }

    /**
     * The call is forwarded unchanged, so any exception the spec call raises reaches the caller
     * directly.
     */
    override suspend fun getTodayAttendanceStatus(): DataResponse<TodayAttendanceStatusResponse> {
        return spec.getTodayAttendanceStatus()
    }
}
