/*
 * Provides the activity-scoped UpdateStateRemoteDataSource by handing the injected
 * UpdateStateRemoteApi to DefaultUpdateStateRemoteDataSource.newInstance.
 */
package com.lorvarix.library.data.remote.service.update.di

import com.lorvarix.library.core.dagger.inject.ActivityScope
import com.lorvarix.library.data.remote.service.update.DefaultUpdateStateRemoteDataSource
import com.lorvarix.library.data.remote.service.update.UpdateStateRemoteApi
import com.lorvarix.library.data.remote.service.update.UpdateStateRemoteDataSource

class UpdateStateRemoteDataSourceActivityModule {

    @ActivityScope
    fun provideUpdateStateRemoteDataSource(
        api: UpdateStateRemoteApi
    ): UpdateStateRemoteDataSource {
        // The api is passed through as received, and it is the only input.
        return DefaultUpdateStateRemoteDataSource
            .newInstance(api)
    }

}
