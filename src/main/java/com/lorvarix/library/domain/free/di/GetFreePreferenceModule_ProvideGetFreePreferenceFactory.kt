package com.lorvarix.library.domain.free.di

import com.lorvarix.library.data.free.FreeRepository
import com.lorvarix.library.domain.free.DefaultGetFreePreference
import dagger.internal.Factory as b
import javax.inject.Provider as a_2

class GetFreePreferenceModule_ProvideGetFreePreferenceFactory(
  private val module: GetFreePreferenceModule,
  private val repositoryProvider: a_2<*>
) : b<Any> {
  override fun get(): Any {
    return DefaultGetFreePreference(repositoryProvider.get() as FreeRepository) }
}
