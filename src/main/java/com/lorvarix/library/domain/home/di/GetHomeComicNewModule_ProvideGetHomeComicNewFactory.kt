package com.lorvarix.library.domain.home.di

import com.lorvarix.library.data.home.HomeRepository
import com.lorvarix.library.domain.home.DefaultGetHomeComicNew
import dagger.internal.Factory as b
import javax.inject.Provider as a_2

class GetHomeComicNewModule_ProvideGetHomeComicNewFactory(
  private val module: GetHomeComicNewModule,
  repositoryProvider: b<*>
) : b<Any> {
  private val repositoryProvider: a_2<*> = repositoryProvider

  override fun get(): Any {
    return DefaultGetHomeComicNew(repositoryProvider.get() as HomeRepository)}
}
