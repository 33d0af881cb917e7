/*
 * Supplies DefaultSetComicEpisodesPreference to Dagger, built around a ComicEpisodesRepository
 * taken from the injected provider.
 */
package com.lorvarix.library.domain.comic.episodes.di

import com.lorvarix.library.data.comic.episodes.ComicEpisodesRepository
import com.lorvarix.library.domain.comic.episodes.DefaultSetComicEpisodesPreference
import dagger.internal.Factory
import javax.inject.Provider

class SetComicEpisodesPreferenceModule_ProvideSetComicEpisodesPreferenceFactory(
  private val module: SetComicEpisodesPreferenceModule,
  private val repositoryProvider: Provider<ComicEpisodesRepository>,
) : Factory<DefaultSetComicEpisodesPreference> {
  /**
   * Each call constructs a new use case and queries the provider again, so repository sharing
   * follows the provider's own behaviour.
   */
  override fun get(): DefaultSetComicEpisodesPreference =
      DefaultSetComicEpisodesPreference(repositoryProvider.get())
}
