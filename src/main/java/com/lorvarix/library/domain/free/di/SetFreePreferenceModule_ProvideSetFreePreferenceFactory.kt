package com.lorvarix.library.domain.free.di

import com.lorvarix.library.data.free.FreeRepository
import com.lorvarix.library.domain.free.DefaultSetFreePreference
import dagger.internal.Factory as b
import javax.inject.Provider as a_2

class SetFreePreferenceModule_ProvideSetFreePreferenceFactory(
  private val module: SetFreePreferenceModule,
  private val repositoryProvider: a_2<*>
) : b<Any> {
  override fun get(): Any {
    return DefaultSetFreePreference(repositoryProvider.get() as FreeRepository)}
}
