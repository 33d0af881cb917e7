/*
 * Supplies DefaultSetComicCollectionsPreference to Dagger, handing it a ComicEpisodesRepository
 * read from the stored provider.
 */
package com.lorvarix.library.domain.comic.episodes.di

import com.lorvarix.library.data.comic.episodes.ComicEpisodesRepository
import com.lorvarix.library.domain.comic.episodes.DefaultSetComicCollectionsPreference
import dagger.internal.Factory
import javax.inject.Provider

class SetComicCollectionsPreferenceModule_ProvideSetComicCollectionsPreferenceFactory(
  private val module: SetComicCollectionsPreferenceModule,
  private val repositoryProvider: Provider<ComicEpisodesRepository>,
) : Factory<DefaultSetComicCollectionsPreference> {
  /**
   * Nothing is cached: each call creates a new writer use case and asks the provider for its
   * repository again.
   */
  override fun get(): DefaultSetComicCollectionsPreference =
      DefaultSetComicCollectionsPreference(repositoryProvider.get())
}
