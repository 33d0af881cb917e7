/*
 * Supplies the attendance remote API by asking the given RemoteApiFactory for a v1 object built
 * from the AttendanceRemoteApiSpec class and wrapping it in the default adapter.
 */
package com.lorvarix.library.data.remote.attendance.di

import com.lorvarix.library.data.remote.di.RemoteApiFactory
import com.lorvarix.library.data.remote.main.AttendanceRemoteApi
import com.lorvarix.library.data.remote.main.AttendanceRemoteApiSpec
import com.lorvarix.library.data.remote.main.DefaultAttendanceRemoteApi

class AttendanceRemoteApiModule {

    fun provideAttendanceRemoteApi(factory: RemoteApiFactory): AttendanceRemoteApi =
        DefaultAttendanceRemoteApi.newInstance(
            factory.createV1(AttendanceRemoteApiSpec::class.java)
        )

}
