package com.lorvarix.library.domain.home.di

import com.lorvarix.library.data.home.HomeRepository
import com.lorvarix.library.domain.home.DefaultGetHomeRecents
import dagger.internal.Factory as b
import javax.inject.Provider as a_2

class GetHomeRecentsModule_ProvideGetHomeRecentsFactory(
  private val module: GetHomeRecentsModule,
  repositoryProvider: b<*>
) : b<Any> {
  private val repositoryProvider: a_2<*> = repositoryProvider

  override fun get(): Any {
    return DefaultGetHomeRecents(repositoryProvider.get() as HomeRepository) }
}
