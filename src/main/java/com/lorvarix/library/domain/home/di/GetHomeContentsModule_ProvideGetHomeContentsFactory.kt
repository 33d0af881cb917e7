package com.lorvarix.library.domain.home.di

import com.lorvarix.library.data.home.HomeRepository
import com.lorvarix.library.domain.home.DefaultGetHomeContents
import dagger.internal.Factory as b
import javax.inject.Provider as a_2

class GetHomeContentsModule_ProvideGetHomeContentsFactory(
  private val module: GetHomeContentsModule,
  private val repositoryProvider: a_2<*>
) : b<Any> {
  override fun get(): Any {
    return DefaultGetHomeContents(repositoryProvider.get() as HomeRepository) }
}
