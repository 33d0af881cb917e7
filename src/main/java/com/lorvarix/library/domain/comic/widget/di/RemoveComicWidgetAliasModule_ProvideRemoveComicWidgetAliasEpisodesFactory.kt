/*
 * Supplies RemoveComicWidgetAlias through Dagger's Factory interface: get() asks
 * repositoryProvider for a ComicWidgetRepository, then hands it to a new
 * DefaultRemoveComicWidgetAlias.
 */
package com.lorvarix.library.domain.comic.widget.di

import com.lorvarix.library.data.comic.widget.ComicWidgetRepository
import com.lorvarix.library.domain.comic.widget.DefaultRemoveComicWidgetAlias
import com.lorvarix.library.domain.comic.widget.RemoveComicWidgetAlias
import dagger.internal.Factory
import javax.inject.Provider

class RemoveComicWidgetAliasModule_ProvideRemoveComicWidgetAliasEpisodesFactory(
  private val module: RemoveComicWidgetAliasModule,
  private val repositoryProvider: Provider<ComicWidgetRepository>
) : Factory<RemoveComicWidgetAlias> {
  override fun get(): RemoveComicWidgetAlias {
    val repository = repositoryProvider.get()

    // The repository is fetched first because the use case takes it as a constructor argument, and
    // every call yields a fresh instance.
    return DefaultRemoveComicWidgetAlias(repository)
  }
}
