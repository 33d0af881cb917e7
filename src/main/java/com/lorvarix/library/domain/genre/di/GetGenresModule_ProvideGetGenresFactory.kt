/*
 * Each get() call builds a new DefaultGetGenres from the repository provider's result.
 */
package com.lorvarix.library.domain.genre.di

import com.lorvarix.library.data.genre.GenreRepository
import com.lorvarix.library.domain.genre.DefaultGetGenres
import dagger.internal.Factory
import javax.inject.Provider

class GetGenresModule_ProvideGetGenresFactory(
  private val module: GetGenresModule,
  private val repositoryProvider: Provider<*>
) : Factory<Any> {
  /**
   * The result must be a GenreRepository, or the cast throws ClassCastException, and no instance
   * is cached between calls.
   */
  override fun get(): Any {
    return DefaultGetGenres(repositoryProvider.get() as GenreRepository)}
}
