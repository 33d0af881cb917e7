package com.lorvarix.library.domain.home.di

import com.lorvarix.library.data.home.HomeRepository
import com.lorvarix.library.domain.home.DefaultGetHomeComicOriginal
import dagger.internal.Factory as b
import javax.inject.Provider as a_2

class GetHomeComicOriginalModule_ProvideGetHomeComicOriginalFactory(
  private val module: GetHomeComicOriginalModule,
  repositoryProvider: b<*>
) : b<Any> {
  private val repositoryProvider: a_2<*> = repositoryProvider

  override fun get(): Any {
    return DefaultGetHomeComicOriginal(repositoryProvider.get() as HomeRepository)}
}
