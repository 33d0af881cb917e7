package com.lorvarix.library.domain.genre.detail.di

import com.lorvarix.library.data.genre.detail.GenreDetailRepository
import com.lorvarix.library.domain.genre.detail.DefaultSetGenreDetailPreference
import dagger.internal.Factory as b
import javax.inject.Provider as a_2

class SetGenreDetailPreferenceModule_ProvideSetGenreDetailPreferenceFactory(
  private val module: SetGenreDetailPreferenceModule,
  repositoryProvider: b<*>
) : b<Any> {
  private val repositoryProvider: a_2<*> = repositoryProvider

  override fun get(): Any {
    return DefaultSetGenreDetailPreference(repositoryProvider.get() as GenreDetailRepository)}
}
