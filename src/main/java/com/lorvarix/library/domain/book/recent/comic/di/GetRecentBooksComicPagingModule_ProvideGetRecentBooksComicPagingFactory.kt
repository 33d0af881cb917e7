/*
 * Creates DefaultGetRecentBooksComicPaging instances lazily: nothing is built at construction,
 * only when get is invoked with a repository from the provider.
 */
package com.lorvarix.library.domain.book.recent.comic.di

import com.lorvarix.library.data.book.recent.comic.RecentBooksComicRepository
import com.lorvarix.library.domain.book.recent.comic.DefaultGetRecentBooksComicPaging
import dagger.internal.Factory
import javax.inject.Provider

class GetRecentBooksComicPagingModule_ProvideGetRecentBooksComicPagingFactory(
    private val module: GetRecentBooksComicPagingModule,
    private val repositoryProvider: Provider<RecentBooksComicRepository>
) : Factory<DefaultGetRecentBooksComicPaging> {
    /**
     * Returns a distinct object each time; nothing is memoized.
     */
    override fun get(): DefaultGetRecentBooksComicPaging =
            DefaultGetRecentBooksComicPaging(repositoryProvider.get())
}
