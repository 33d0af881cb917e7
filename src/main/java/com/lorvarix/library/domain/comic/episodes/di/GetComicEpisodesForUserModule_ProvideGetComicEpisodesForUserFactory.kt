/*
 * Supplies DefaultGetComicEpisodesForUser to Dagger, feeding it a ComicEpisodesRepository drawn
 * from the provider.
 */
package com.lorvarix.library.domain.comic.episodes.di

import com.lorvarix.library.data.comic.episodes.ComicEpisodesRepository
import com.lorvarix.library.domain.comic.episodes.DefaultGetComicEpisodesForUser
import dagger.internal.Factory
import javax.inject.Provider

class GetComicEpisodesForUserModule_ProvideGetComicEpisodesForUserFactory(
  private val module: GetComicEpisodesForUserModule,
  private val repositoryProvider: Provider<ComicEpisodesRepository>,
) : Factory<DefaultGetComicEpisodesForUser> {
  /**
   * Each call returns a separate instance and fetches the repository again from the provider.
   */
  override fun get(): DefaultGetComicEpisodesForUser =
      DefaultGetComicEpisodesForUser(repositoryProvider.get())
}
