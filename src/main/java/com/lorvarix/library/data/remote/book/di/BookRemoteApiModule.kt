/*
 * Dagger module that builds BookRemoteApiSpec through RemoteApiFactory.createV2 and wraps it in
 * DefaultBookRemoteApi. This provides the BookRemoteApi that BookRemoteDataSourceModule consumes.
 */
package com.lorvarix.library.data.remote.book.di

import com.lorvarix.library.data.remote.book.BookRemoteApi
import com.lorvarix.library.data.remote.book.BookRemoteApiSpec
import com.lorvarix.library.data.remote.book.DefaultBookRemoteApi
import com.lorvarix.library.data.remote.di.RemoteApiFactory
import dagger.Module
import dagger.Provides

@Module
class BookRemoteApiModule {

    @Provides
    fun provideBookRemoteApi(factory: RemoteApiFactory): BookRemoteApi =
        DefaultBookRemoteApi.newInstance(factory.createV2(BookRemoteApiSpec::class.java))
}
