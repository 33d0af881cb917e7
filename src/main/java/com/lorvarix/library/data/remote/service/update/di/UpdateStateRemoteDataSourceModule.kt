/*
 * Supplies the update-state remote data source by passing an UpdateStateRemoteApi, such as the one
 * from UpdateStateRemoteApiModule, to DefaultUpdateStateRemoteDataSource.newInstance.
 */
package com.lorvarix.library.data.remote.service.update.di

import com.lorvarix.library.data.remote.service.update.DefaultUpdateStateRemoteDataSource
import com.lorvarix.library.data.remote.service.update.UpdateStateRemoteApi
import com.lorvarix.library.data.remote.service.update.UpdateStateRemoteDataSource

class UpdateStateRemoteDataSourceModule {
    fun provideUpdateStateRemoteDataSource(api: UpdateStateRemoteApi): UpdateStateRemoteDataSource = DefaultUpdateStateRemoteDataSource
        .newInstance(api)
}
