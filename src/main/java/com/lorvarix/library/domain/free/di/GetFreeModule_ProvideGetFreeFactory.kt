package com.lorvarix.library.domain.free.di

import com.lorvarix.library.data.free.FreeRepository
import com.lorvarix.library.domain.free.DefaultGetFree
import pc.b
import qc.a_2

class GetFreeModule_ProvideGetFreeFactory(
  private val module: GetFreeModule,
  repositoryProvider: b
) : b {
  private val repositoryProvider: a_2 = repositoryProvider

  override fun get(): Any {
    return DefaultGetFree(repositoryProvider.get() as FreeRepository)}
}
