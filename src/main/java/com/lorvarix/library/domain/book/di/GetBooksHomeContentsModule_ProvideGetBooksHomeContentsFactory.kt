package com.lorvarix.library.domain.book.di

import com.lorvarix.library.data.book.BookRepository
import com.lorvarix.library.domain.book.DefaultGetBooksHomeContents
import dagger.internal.Factory as b
import javax.inject.Provider as a_2

/**
 * Every get() builds a new DefaultGetBooksHomeContents, so callers never share one instance.
 */
class GetBooksHomeContentsModule_ProvideGetBooksHomeContentsFactory(
    private val module: GetBooksHomeContentsModule,
    repositoryProvider: b<BookRepository>
) : b<DefaultGetBooksHomeContents> {
    /**
     * This assignment compiles only while b<BookRepository> is assignable to a_2<BookRepository>.
     */
    private val repositoryProvider: a_2<BookRepository> = repositoryProvider

    override fun get(): DefaultGetBooksHomeContents =
            DefaultGetBooksHomeContents(repositoryProvider.get())
}
