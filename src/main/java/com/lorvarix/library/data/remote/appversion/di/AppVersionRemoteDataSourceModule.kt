/*
 * Dagger module exposing the app-version remote data source at fragment scope. It includes the
 * fragment API module, which supplies the AppVersionRemoteApi that gets wrapped.
 */
package com.lorvarix.library.data.remote.appversion.di

import com.lorvarix.library.core.dagger.inject.FragmentScope
import com.lorvarix.library.data.remote.appversion.AppVersionRemoteApi
import com.lorvarix.library.data.remote.appversion.AppVersionRemoteDataSource
import com.lorvarix.library.data.remote.appversion.DefaultAppVersionRemoteDataSource
import dagger.Module
import dagger.Provides

@Module(includes = [AppVersionRemoteApiModule::class])
class AppVersionRemoteDataSourceModule {

    /**
     * Each fragment component reuses one data source built over its one fragment-scoped API.
     */
    @FragmentScope
    @Provides
    fun provideAppVersionRemoteDataSource(
        api: AppVersionRemoteApi
    ): AppVersionRemoteDataSource =
        DefaultAppVersionRemoteDataSource.newInstance(api)
}
