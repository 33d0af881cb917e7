package com.lorvarix.library.domain.genre.di

import com.lorvarix.library.data.genre.GenreRepository
import com.lorvarix.library.domain.genre.DefaultGetGenreTemplates
import dagger.internal.Factory as b
import javax.inject.Provider as a_2

class GetGenreTemplatesModule_ProvideGetGenreTemplatesFactory(
  private val module: GetGenreTemplatesModule,
  repositoryProvider: b<*>
) : b<Any> {
  private val repositoryProvider: a_2<*> = repositoryProvider

  override fun get(): Any {
    return DefaultGetGenreTemplates(repositoryProvider.get() as GenreRepository)}
}
