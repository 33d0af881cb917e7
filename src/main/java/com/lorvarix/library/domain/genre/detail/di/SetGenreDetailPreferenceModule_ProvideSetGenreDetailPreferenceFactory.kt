/*
 * Each get() call builds a new DefaultSetGenreDetailPreference from the repository provider's
 * current result.
 */
package com.lorvarix.library.domain.genre.detail.di

import com.lorvarix.library.data.genre.detail.GenreDetailRepository
import com.lorvarix.library.domain.genre.detail.DefaultSetGenreDetailPreference
import dagger.internal.Factory
import javax.inject.Provider

class SetGenreDetailPreferenceModule_ProvideSetGenreDetailPreferenceFactory(
  private val module: SetGenreDetailPreferenceModule,
  repositoryProvider: Factory<*>
) : Factory<Any> {
  /**
   * Factory is a Provider subtype, so the argument is kept under the wider type that get() needs.
   */
  private val repositoryProvider: Provider<*> = repositoryProvider

  /**
   * The repository is fetched on each call and cast to GenreDetailRepository, and a wrong type
   * throws ClassCastException.
   */
  override fun get(): Any {
    return DefaultSetGenreDetailPreference(repositoryProvider.get() as GenreDetailRepository)}
}
