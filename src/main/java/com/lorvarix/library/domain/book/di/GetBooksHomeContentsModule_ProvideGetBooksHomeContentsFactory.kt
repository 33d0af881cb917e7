/*
 * Supplies DefaultGetBooksHomeContents objects by building one around a BookRepository pulled from
 * the injected provider each time get is called.
 */
package com.lorvarix.library.domain.book.di

import com.lorvarix.library.data.book.BookRepository
import com.lorvarix.library.domain.book.DefaultGetBooksHomeContents
import dagger.internal.Factory
import javax.inject.Provider

class GetBooksHomeContentsModule_ProvideGetBooksHomeContentsFactory(
    private val module: GetBooksHomeContentsModule,
    repositoryProvider: Factory<BookRepository>
) : Factory<DefaultGetBooksHomeContents> {
    /**
     * This assignment compiles only while Factory<BookRepository> is assignable to Provider<BookRepository>.
     */
    private val repositoryProvider: Provider<BookRepository> = repositoryProvider

    /**
     * Constructs a new instance per call; the repository's lifetime is whatever the provider
     * decides.
     */
    override fun get(): DefaultGetBooksHomeContents =
            DefaultGetBooksHomeContents(repositoryProvider.get())
}
