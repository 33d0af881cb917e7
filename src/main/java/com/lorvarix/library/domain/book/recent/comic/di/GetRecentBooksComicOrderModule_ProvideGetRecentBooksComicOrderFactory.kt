/*
 * Hands out DefaultGetRecentBooksComicOrder objects, each wrapping a RecentBooksComicRepository
 * fetched from the constructor-supplied provider when get runs.
 */
package com.lorvarix.library.domain.book.recent.comic.di

import com.lorvarix.library.data.book.recent.comic.RecentBooksComicRepository
import com.lorvarix.library.domain.book.recent.comic.DefaultGetRecentBooksComicOrder
import dagger.internal.Factory
import javax.inject.Provider

class GetRecentBooksComicOrderModule_ProvideGetRecentBooksComicOrderFactory(
    private val module: GetRecentBooksComicOrderModule,
    private val repositoryProvider: Provider<RecentBooksComicRepository>
) : Factory<DefaultGetRecentBooksComicOrder> {
    /**
     * A new wrapper is built every call; the provider alone controls repository sharing.
     */
    override fun get(): DefaultGetRecentBooksComicOrder =
            DefaultGetRecentBooksComicOrder(repositoryProvider.get())
}
