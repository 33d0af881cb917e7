package com.lorvarix.library.data.book.di

import com.lorvarix.library.data.book.DefaultBookRepository
import com.lorvarix.library.data.remote.book.BookRemoteDataSource
import dagger.internal.Factory as b
import javax.inject.Provider as a_2

class BookRepositoryModule_ProvideBookRepositoryFactory(
    private val module: BookRepositoryModule,
    remoteProvider: b<BookRemoteDataSource>
) : b<DefaultBookRepository> {

    private val remoteProvider: a_2<BookRemoteDataSource> = remoteProvider

    /**
     * Builds a new DefaultBookRepository on every call, because nothing here caches or reuses the
     * result.
     */
    override fun get(): DefaultBookRepository {
        return DefaultBookRepository(remoteProvider.get())
    }
}
