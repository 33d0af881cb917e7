package com.lorvarix.library.domain.book.di

import com.lorvarix.library.data.book.BookRepository
import com.lorvarix.library.domain.book.DefaultGetBooks
import dagger.internal.Factory as b
import javax.inject.Provider as a_2

/**
 * Every get() builds a new DefaultGetBooks, so callers never share one instance.
 */
class GetBooksModule_ProvideGetBooksFactory(
    private val module: GetBooksModule,
    repositoryProvider: b<BookRepository>
) : b<DefaultGetBooks> {
    /**
     * This assignment compiles only while b<BookRepository> is assignable to a_2<BookRepository>.
     */
    private val repositoryProvider: a_2<BookRepository> = repositoryProvider

    override fun get(): DefaultGetBooks = DefaultGetBooks(repositoryProvider.get())
}
