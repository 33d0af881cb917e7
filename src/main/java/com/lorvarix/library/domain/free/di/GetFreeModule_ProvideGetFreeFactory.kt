package com.lorvarix.library.domain.free.di

import com.lorvarix.library.data.free.FreeRepository
import com.lorvarix.library.domain.free.DefaultGetFree
import dagger.internal.Factory as b
import javax.inject.Provider as a_2

class GetFreeModule_ProvideGetFreeFactory(
  private val module: GetFreeModule,
  repositoryProvider: b<*>
) : b<Any> {
  private val repositoryProvider: a_2<*> = repositoryProvider

  override fun get(): Any {
    return DefaultGetFree(repositoryProvider.get() as FreeRepository)}
}
