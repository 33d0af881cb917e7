/*
 * Each get() call builds a new DefaultGetGenreDetailComics wrapping the repository provider's
 * result, cast to GenreDetailRepository.
 */
package com.lorvarix.library.domain.genre.detail.di

import com.lorvarix.library.data.genre.detail.GenreDetailRepository
import com.lorvarix.library.domain.genre.detail.DefaultGetGenreDetailComics
import dagger.internal.Factory
import javax.inject.Provider

class GetGenreDetailComicsModule_ProvideGetGenreDetailComicsFactory(
  private val module: GetGenreDetailComicsModule,
  private val repositoryProvider: Provider<*>
) : Factory<Any> {
  /**
   * The provider is queried again on every call, so a scoped provider shares its repository across
   * instances, and an unscoped one does not.
   */
  override fun get(): Any {
    return DefaultGetGenreDetailComics(repositoryProvider.get() as GenreDetailRepository)}
}
