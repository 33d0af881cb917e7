/*
 * Combines the main and attendance remote APIs into one MainRemoteDataSource through newInstance.
 * Both APIs must already exist before this provider can be called.
 */
package com.lorvarix.library.data.remote.main.di

import com.lorvarix.library.data.remote.main.AttendanceRemoteApi
import com.lorvarix.library.data.remote.main.DefaultMainRemoteDataSource
import com.lorvarix.library.data.remote.main.MainRemoteApi
import com.lorvarix.library.data.remote.main.MainRemoteDataSource

class MainRemoteDataSourceModule {
    fun provideMainRemoteDataSource(
        api: MainRemoteApi,
        attendanceApi: AttendanceRemoteApi
    ): MainRemoteDataSource {
        return DefaultMainRemoteDataSource.newInstance(api, attendanceApi)
    }
}
