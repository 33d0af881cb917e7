/*
 * Builds the fragment-scoped GenrePlusRemoteDataSource on top of the GenrePlusRemoteApi from the
 * same graph, so within one fragment component the data source and the API it wraps are each
 * created once.
 */
package com.lorvarix.library.data.remote.genre.detail.di

import com.lorvarix.library.core.dagger.inject.FragmentScope
import com.lorvarix.library.data.remote.genre.detail.DefaultGenrePlusRemoteDataSource
import com.lorvarix.library.data.remote.genre.detail.GenrePlusRemoteApi
import com.lorvarix.library.data.remote.genre.detail.GenrePlusRemoteDataSource
import dagger.Module
import dagger.Provides

@Module
class GenrePlusRemoteDataSourceModule {

    @Provides
    @FragmentScope
    fun provideGenrePlusRemoteDataSource(api: GenrePlusRemoteApi): GenrePlusRemoteDataSource {
        // The API passed in here is the scoped instance that GenrePlusRemoteApiModule provides.
        return DefaultGenrePlusRemoteDataSource.newInstance(api)
    }
}
