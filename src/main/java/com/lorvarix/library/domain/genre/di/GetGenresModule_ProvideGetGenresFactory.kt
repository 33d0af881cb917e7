package com.lorvarix.library.domain.genre.di

import com.lorvarix.library.data.genre.GenreRepository
import com.lorvarix.library.domain.genre.DefaultGetGenres
import dagger.internal.Factory as b
import javax.inject.Provider as a_2

class GetGenresModule_ProvideGetGenresFactory(
  private val module: GetGenresModule,
  private val repositoryProvider: a_2<*>
) : b<Any> {
  override fun get(): Any {
    return DefaultGetGenres(repositoryProvider.get() as GenreRepository)}
}
