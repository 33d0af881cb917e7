package com.lorvarix.library.domain.comic.episodes.di

import com.lorvarix.library.data.comic.episodes.ComicEpisodesRepository
import com.lorvarix.library.domain.comic.episodes.DefaultGetComicEpisodesForSuggested
import dagger.internal.Factory as b
import javax.inject.Provider as a_2

/**
 * Builds DefaultGetComicEpisodesForSuggested from the ComicEpisodesRepository that
 * repositoryProvider returns.
 */
class GetComicEpisodesForSuggestedModule_ProvideGetComicEpisodesForSuggestedFactory(
  private val module: GetComicEpisodesForSuggestedModule,
  private val repositoryProvider: a_2<ComicEpisodesRepository>,
) : b<DefaultGetComicEpisodesForSuggested> {
  /**
   * Each call creates a new instance and re-reads repositoryProvider; nothing is cached.
   */
  override fun get(): DefaultGetComicEpisodesForSuggested =
      DefaultGetComicEpisodesForSuggested(repositoryProvider.get())
}
