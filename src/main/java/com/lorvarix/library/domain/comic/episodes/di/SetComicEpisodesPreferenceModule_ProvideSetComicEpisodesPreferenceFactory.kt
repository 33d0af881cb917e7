package com.lorvarix.library.domain.comic.episodes.di

import com.lorvarix.library.data.comic.episodes.ComicEpisodesRepository
import com.lorvarix.library.domain.comic.episodes.DefaultSetComicEpisodesPreference
import dagger.internal.Factory as b
import javax.inject.Provider as a_2

/**
 * Builds DefaultSetComicEpisodesPreference from the ComicEpisodesRepository that
 * repositoryProvider returns.
 */
class SetComicEpisodesPreferenceModule_ProvideSetComicEpisodesPreferenceFactory(
  private val module: SetComicEpisodesPreferenceModule,
  private val repositoryProvider: a_2<ComicEpisodesRepository>,
) : b<DefaultSetComicEpisodesPreference> {
  /**
   * Each call yields a new instance, with no caching here.
   */
  override fun get(): DefaultSetComicEpisodesPreference =
      DefaultSetComicEpisodesPreference(repositoryProvider.get())
}
