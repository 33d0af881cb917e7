package com.lorvarix.library.domain.home.di

import com.lorvarix.library.data.home.HomeRepository
import com.lorvarix.library.domain.home.DefaultGetHomeCurations
import dagger.internal.Factory as b
import javax.inject.Provider as a_2

class GetHomeCurationsModule_ProvideGetHomeRecentsFactory(
  private val module: GetHomeCurationsModule,
  private val repositoryProvider: a_2<*>
) : b<Any> {
  override fun get(): Any {
    return DefaultGetHomeCurations(repositoryProvider.get() as HomeRepository) }
}
