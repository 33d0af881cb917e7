/*
 * Supplies a new DefaultRemoveComicWidgetAlias on each get(), built on the ComicWidgetRepository
 * from repositoryProvider; the unchecked provider result must be that repository type or the cast
 * throws.
 */
package com.lorvarix.library.domain.di

import com.lorvarix.library.data.comic.widget.ComicWidgetRepository
import com.lorvarix.library.domain.comic.widget.DefaultRemoveComicWidgetAlias
import javax.inject.Provider

class UseCaseModule_ProvideRemoveComicWidgetAliasEpisodesFactory
    : Provider<Any> {
    private lateinit var repositoryProvider: Provider<*>

    override fun get(): Any {
        return DefaultRemoveComicWidgetAlias(
                repository = repositoryProvider.get() as ComicWidgetRepository
        )
    }
}
