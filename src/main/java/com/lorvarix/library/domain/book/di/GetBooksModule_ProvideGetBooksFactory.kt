/*
 * Produces DefaultGetBooks on each get call by wrapping a BookRepository that the stored provider
 * returns at that moment.
 */
package com.lorvarix.library.domain.book.di

import com.lorvarix.library.data.book.BookRepository
import com.lorvarix.library.domain.book.DefaultGetBooks
import dagger.internal.Factory
import javax.inject.Provider

class GetBooksModule_ProvideGetBooksFactory(
    private val module: GetBooksModule,
    repositoryProvider: Factory<BookRepository>
) : Factory<DefaultGetBooks> {
    /**
     * This assignment compiles only while Factory<BookRepository> is assignable to Provider<BookRepository>.
     */
    private val repositoryProvider: Provider<BookRepository> = repositoryProvider

    /**
     * No instance is cached here, so two calls give two distinct objects.
     */
    override fun get(): DefaultGetBooks = DefaultGetBooks(repositoryProvider.get())
}
