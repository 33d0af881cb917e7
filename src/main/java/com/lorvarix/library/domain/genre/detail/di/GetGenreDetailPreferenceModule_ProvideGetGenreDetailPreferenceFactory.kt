package com.lorvarix.library.domain.genre.detail.di

import com.lorvarix.library.data.genre.detail.GenreDetailRepository
import com.lorvarix.library.domain.genre.detail.DefaultGetGenreDetailPreference
import dagger.internal.Factory as b
import javax.inject.Provider as a_2

class GetGenreDetailPreferenceModule_ProvideGetGenreDetailPreferenceFactory(
  private val module: GetGenreDetailPreferenceModule,
  repositoryProvider: b<*>
) : b<Any> {
  private val repositoryProvider: a_2<*> = repositoryProvider

  override fun get(): Any {
    return DefaultGetGenreDetailPreference(repositoryProvider.get() as GenreDetailRepository)}
}
