/*
 * Provides a new DefaultSetComicWidget on every get() call, wired to the ComicWidgetRepository
 * from repositoryProvider; a provider value of another type fails the cast.
 */
package com.lorvarix.library.domain.di

import com.lorvarix.library.data.comic.widget.ComicWidgetRepository
import com.lorvarix.library.domain.comic.widget.DefaultSetComicWidget
import javax.inject.Provider

class UseCaseModule_ProvideSetComicWidgetAliasEpisodesFactory
    : Provider<Any> {
    private lateinit var repositoryProvider: Provider<*>

    override fun get(): Any {
        return DefaultSetComicWidget(
                repository = repositoryProvider.get() as ComicWidgetRepository
        )
    }
}
