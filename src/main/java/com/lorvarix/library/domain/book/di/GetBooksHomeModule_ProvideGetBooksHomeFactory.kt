/*
 * Builds DefaultGetBooksHome on demand, feeding it a repository taken directly from the
 * constructor's Provider.
 */
package com.lorvarix.library.domain.book.di

import com.lorvarix.library.data.book.BookRepository
import com.lorvarix.library.domain.book.DefaultGetBooksHome
import dagger.internal.Factory
import javax.inject.Provider

class GetBooksHomeModule_ProvideGetBooksHomeFactory(
    private val module: GetBooksHomeModule,
    private val repositoryProvider: Provider<BookRepository>
) : Factory<DefaultGetBooksHome> {
    /**
     * Each call yields a fresh object and asks the provider again.
     */
    override fun get(): DefaultGetBooksHome =
            DefaultGetBooksHome(repositoryProvider.get())
}
