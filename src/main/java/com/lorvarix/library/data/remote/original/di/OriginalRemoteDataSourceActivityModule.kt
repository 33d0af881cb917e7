/*
 * Provides the activity-scoped OriginalRemoteDataSource by passing the injected OriginalRemoteApi
 * to DefaultOriginalRemoteDataSource.newInstance.
 */
package com.lorvarix.library.data.remote.original.di

import com.lorvarix.library.core.dagger.inject.ActivityScope
import com.lorvarix.library.data.remote.original.DefaultOriginalRemoteDataSource
import com.lorvarix.library.data.remote.original.OriginalRemoteApi
import com.lorvarix.library.data.remote.original.OriginalRemoteDataSource

class OriginalRemoteDataSourceActivityModule {

    @ActivityScope
    fun provideOriginalRemoteDataSource(
        api: OriginalRemoteApi
    ): OriginalRemoteDataSource {
        // The api is handed over as received, and it is the only dependency.
        return DefaultOriginalRemoteDataSource.newInstance(api)
    }

}
