/*
 * Each get() call builds a new DefaultGetGenreTemplates wrapping the repository provider's result,
 * cast to GenreRepository.
 */
package com.lorvarix.library.domain.genre.di

import com.lorvarix.library.data.genre.GenreRepository
import com.lorvarix.library.domain.genre.DefaultGetGenreTemplates
import dagger.internal.Factory
import javax.inject.Provider

class GetGenreTemplatesModule_ProvideGetGenreTemplatesFactory(
  private val module: GetGenreTemplatesModule,
  repositoryProvider: Factory<*>
) : Factory<Any> {
  /**
   * The constructor takes a Factory, a Provider subtype, and keeps it as Provider.
   */
  private val repositoryProvider: Provider<*> = repositoryProvider

  /**
   * The provider is asked on every call, and no use case instance is cached here.
   */
  override fun get(): Any {
    return DefaultGetGenreTemplates(repositoryProvider.get() as GenreRepository)}
}
