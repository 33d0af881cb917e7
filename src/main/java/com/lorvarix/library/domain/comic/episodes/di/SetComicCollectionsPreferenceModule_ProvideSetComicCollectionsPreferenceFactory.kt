package com.lorvarix.library.domain.comic.episodes.di

import com.lorvarix.library.data.comic.episodes.ComicEpisodesRepository
import com.lorvarix.library.domain.comic.episodes.DefaultSetComicCollectionsPreference
import dagger.internal.Factory as b
import javax.inject.Provider as a_2

/**
 * Builds DefaultSetComicCollectionsPreference from the ComicEpisodesRepository that
 * repositoryProvider returns.
 */
class SetComicCollectionsPreferenceModule_ProvideSetComicCollectionsPreferenceFactory(
  private val module: SetComicCollectionsPreferenceModule,
  private val repositoryProvider: a_2<ComicEpisodesRepository>,
) : b<DefaultSetComicCollectionsPreference> {
  /**
   * Each call creates a new instance and re-reads repositoryProvider; nothing is cached.
   */
  override fun get(): DefaultSetComicCollectionsPreference =
      DefaultSetComicCollectionsPreference(repositoryProvider.get())
}
