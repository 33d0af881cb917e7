/*
 * Dagger module exposing the app-version remote data source at activity scope. It includes the
 * activity API module, so the AppVersionRemoteApi it wraps comes from that module's provider.
 */
package com.lorvarix.library.data.remote.appversion.di

import com.lorvarix.library.core.dagger.inject.ActivityScope
import com.lorvarix.library.data.remote.appversion.AppVersionRemoteApi
import com.lorvarix.library.data.remote.appversion.AppVersionRemoteDataSource
import com.lorvarix.library.data.remote.appversion.DefaultAppVersionRemoteDataSource
import dagger.Module
import dagger.Provides

@Module(includes = [AppVersionRemoteApiActivityModule::class])
class AppVersionRemoteDataSourceActivityModule {
    /**
     * Each activity component reuses one data source built over its one activity-scoped API.
     */
    @ActivityScope
    @Provides
    fun provideAppVersionRemoteDataSource(
        api: AppVersionRemoteApi
    ): AppVersionRemoteDataSource =
        DefaultAppVersionRemoteDataSource.newInstance(api)
}
