/*
 * Builds a DefaultBookRepository each time get() is called, wiring it to a remote data source
 * taken from the injected provider at that moment.
 */
package com.lorvarix.library.data.book.di

import com.lorvarix.library.data.book.DefaultBookRepository
import com.lorvarix.library.data.remote.book.BookRemoteDataSource
import dagger.internal.Factory
import javax.inject.Provider

class BookRepositoryModule_ProvideBookRepositoryFactory(
    private val module: BookRepositoryModule,
    remoteProvider: Factory<BookRemoteDataSource>
) : Factory<DefaultBookRepository> {

    /**
     * Held as Provider, which Factory extends, because only get() is needed here.
     */
    private val remoteProvider: Provider<BookRemoteDataSource> = remoteProvider

    override fun get(): DefaultBookRepository {
        return DefaultBookRepository(remoteProvider.get())
    }
}
