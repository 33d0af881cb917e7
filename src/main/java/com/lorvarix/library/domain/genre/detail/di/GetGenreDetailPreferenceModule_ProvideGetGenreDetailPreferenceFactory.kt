/*
 * Each get() call builds a new DefaultGetGenreDetailPreference around the GenreDetailRepository
 * taken from the injected provider.
 */
package com.lorvarix.library.domain.genre.detail.di

import com.lorvarix.library.data.genre.detail.GenreDetailRepository
import com.lorvarix.library.domain.genre.detail.DefaultGetGenreDetailPreference
import dagger.internal.Factory
import javax.inject.Provider

class GetGenreDetailPreferenceModule_ProvideGetGenreDetailPreferenceFactory(
  private val module: GetGenreDetailPreferenceModule,
  repositoryProvider: Factory<*>
) : Factory<Any> {
  /**
   * The constructor accepts a Factory, which extends Provider, and keeps it as Provider; nothing
   * else is stored besides the module.
   */
  private val repositoryProvider: Provider<*> = repositoryProvider

  /**
   * The provider's result must be a GenreDetailRepository, or the cast throws ClassCastException.
   */
  override fun get(): Any {
    return DefaultGetGenreDetailPreference(repositoryProvider.get() as GenreDetailRepository)}
}
