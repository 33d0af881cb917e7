/*
 * Supplies DefaultSetRecentBooksComicOrder objects; a Factory taken by the constructor is kept as
 * a Provider, and get pulls a repository from it per instance.
 */
package com.lorvarix.library.domain.book.recent.comic.di

import com.lorvarix.library.data.book.recent.comic.RecentBooksComicRepository
import com.lorvarix.library.domain.book.recent.comic.DefaultSetRecentBooksComicOrder
import dagger.internal.Factory
import javax.inject.Provider

class SetRecentBooksComicOrderModule_ProvideSetRecentBooksComicOrderFactory(
    private val module: SetRecentBooksComicOrderModule,
    repositoryProvider: Factory<RecentBooksComicRepository>
) : Factory<DefaultSetRecentBooksComicOrder> {
    /**
     * This assignment compiles only while Factory<RecentBooksComicRepository> is assignable to
     * Provider<RecentBooksComicRepository>.
     */
    private val repositoryProvider: Provider<RecentBooksComicRepository> = repositoryProvider

    /**
     * The repository is fetched at call time, not at construction, so each call sees whatever the
     * provider returns then.
     */
    override fun get(): DefaultSetRecentBooksComicOrder =
            DefaultSetRecentBooksComicOrder(repositoryProvider.get())
}
