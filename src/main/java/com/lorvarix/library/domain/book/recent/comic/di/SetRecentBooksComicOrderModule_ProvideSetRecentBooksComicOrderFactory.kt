package com.lorvarix.library.domain.book.recent.comic.di

import com.lorvarix.library.data.book.recent.comic.RecentBooksComicRepository
import com.lorvarix.library.domain.book.recent.comic.DefaultSetRecentBooksComicOrder
import dagger.internal.Factory as b
import javax.inject.Provider as a_2

/**
 * Every get() builds a new DefaultSetRecentBooksComicOrder, so callers never share one instance.
 */
class SetRecentBooksComicOrderModule_ProvideSetRecentBooksComicOrderFactory(
    private val module: SetRecentBooksComicOrderModule,
    repositoryProvider: b<RecentBooksComicRepository>
) : b<DefaultSetRecentBooksComicOrder> {
    /**
     * This assignment compiles only while b<RecentBooksComicRepository> is assignable to
     * a_2<RecentBooksComicRepository>.
     */
    private val repositoryProvider: a_2<RecentBooksComicRepository> = repositoryProvider

    override fun get(): DefaultSetRecentBooksComicOrder =
            DefaultSetRecentBooksComicOrder(repositoryProvider.get())
}
