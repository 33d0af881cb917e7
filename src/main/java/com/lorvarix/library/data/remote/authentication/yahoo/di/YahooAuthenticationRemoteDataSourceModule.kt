/*
 * Provides the data source to Dagger and includes the API module, so the
 * YahooAuthenticationRemoteApi parameter can be satisfied.
 */
package com.lorvarix.library.data.remote.authentication.yahoo.di

import com.lorvarix.library.core.dagger.inject.FragmentScope
import com.lorvarix.library.data.remote.authentication.yahoo.DefaultYahooAuthenticationRemoteDataSource
import com.lorvarix.library.data.remote.authentication.yahoo.YahooAuthenticationRemoteApi
import com.lorvarix.library.data.remote.authentication.yahoo.YahooAuthenticationRemoteDataSource
import dagger.Module
import dagger.Provides

@Module(
    includes = [
        YahooAuthenticationRemoteApiModule::class]
)
internal class YahooAuthenticationRemoteDataSourceModule {

    /**
     * Uses the same FragmentScope as the API binding, so the data source and its API live for the
     * same component.
     */
    @Provides
    @FragmentScope
    fun provideYahooAuthenticationRemoteDataSource(api: YahooAuthenticationRemoteApi): YahooAuthenticationRemoteDataSource =
        DefaultYahooAuthenticationRemoteDataSource.newInstance(api)
}
