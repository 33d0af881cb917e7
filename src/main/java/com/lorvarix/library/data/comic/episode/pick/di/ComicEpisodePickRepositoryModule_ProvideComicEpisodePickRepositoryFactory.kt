/*
 * Wraps the pick module's provider method in a Dagger Factory that defers resolving the remote
 * source until get is called.
 */
package com.lorvarix.library.data.comic.episode.pick.di

import com.lorvarix.library.data.comic.episode.pick.ComicEpisodePickRepository
import com.lorvarix.library.data.remote.comic.episode.pick.ComicEpisodePickRemoteDataSource
import dagger.internal.Factory
import javax.inject.Provider

public class ComicEpisodePickRepositoryModule_ProvideComicEpisodePickRepositoryFactory(module: ComicEpisodePickRepositoryModule,
    remoteProvider: Provider<ComicEpisodePickRemoteDataSource>) : Factory<ComicEpisodePickRepository> {
  private val module: ComicEpisodePickRepositoryModule

  private val remoteProvider: Provider<ComicEpisodePickRemoteDataSource>

  init {
    this.module = module
    this.remoteProvider = remoteProvider
  }

  /**
   * Every call resolves the remote provider again and asks the module for a repository. Any reuse
   * of instances happens outside this class.
   */
  override fun `get`(): ComicEpisodePickRepository = module.provideComicEpisodePickRepository(
      remoteProvider.get()
    )
}
