/*
 * Dagger module that provides BookRemoteDataSource by passing the BookRemoteApi from
 * BookRemoteApiModule to DefaultBookRemoteDataSource.newInstance. The method is unscoped, so it
 * runs on each request.
 */
package com.lorvarix.library.data.remote.book.di

import com.lorvarix.library.data.remote.book.BookRemoteApi
import com.lorvarix.library.data.remote.book.BookRemoteDataSource
import com.lorvarix.library.data.remote.book.DefaultBookRemoteDataSource
import dagger.Module
import dagger.Provides

@Module
class BookRemoteDataSourceModule {

    @Provides
    fun provideBookRemoteDataSource(api: BookRemoteApi): BookRemoteDataSource =
        DefaultBookRemoteDataSource.newInstance(api)
}
