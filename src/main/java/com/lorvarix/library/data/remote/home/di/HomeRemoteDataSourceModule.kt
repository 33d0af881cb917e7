/*
 * Supplies HomeRemoteDataSource by handing the HomeRemoteApi to
 * DefaultHomeRemoteDataSource.newInstance, so the data source depends only on the API interface.
 */
package com.lorvarix.library.data.remote.home.di

import com.lorvarix.library.data.remote.home.DefaultHomeRemoteDataSource
import com.lorvarix.library.data.remote.home.HomeRemoteApi
import com.lorvarix.library.data.remote.home.HomeRemoteDataSource

class HomeRemoteDataSourceModule {
    fun provideHomeRemoteDataSource(
        api: HomeRemoteApi
    ): HomeRemoteDataSource {
        return DefaultHomeRemoteDataSource.newInstance(
            api = api
        )
    }
}
