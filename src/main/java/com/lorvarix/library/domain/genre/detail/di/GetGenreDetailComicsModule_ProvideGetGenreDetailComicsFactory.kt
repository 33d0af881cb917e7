package com.lorvarix.library.domain.genre.detail.di

import com.lorvarix.library.data.genre.detail.GenreDetailRepository
import com.lorvarix.library.domain.genre.detail.DefaultGetGenreDetailComics
import dagger.internal.Factory as b
import javax.inject.Provider as a_2

class GetGenreDetailComicsModule_ProvideGetGenreDetailComicsFactory(
  private val module: GetGenreDetailComicsModule,
  private val repositoryProvider: a_2<*>
) : b<Any> {
  override fun get(): Any {
    return DefaultGetGenreDetailComics(repositoryProvider.get() as GenreDetailRepository)}
}
