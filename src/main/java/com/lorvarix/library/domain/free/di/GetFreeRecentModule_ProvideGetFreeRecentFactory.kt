package com.lorvarix.library.domain.free.di

import com.lorvarix.library.data.free.FreeRepository
import com.lorvarix.library.domain.free.DefaultGetFreeRecent
import dagger.internal.Factory as b
import javax.inject.Provider as a_2

class GetFreeRecentModule_ProvideGetFreeRecentFactory(
  private val module: GetFreeRecentModule,
  repositoryProvider: b<*>
) : b<Any> {
  private val repositoryProvider: a_2<*> = repositoryProvider

  override fun get(): Any {
    return DefaultGetFreeRecent(repositoryProvider.get() as FreeRepository) }
}
