package com.lorvarix.library.domain.home.di

import com.lorvarix.library.data.home.HomeRepository
import com.lorvarix.library.domain.home.DefaultGetHomeSubscriptions
import dagger.internal.Factory as b
import javax.inject.Provider as a_2

class GetHomeSubscriptionsModule_ProvideGetHomeSubscriptionsFactory(
  private val module: GetHomeSubscriptionsModule,
  repositoryProvider: b<*>
) : b<Any> {
  private val repositoryProvider: a_2<*> = repositoryProvider

  override fun get(): Any {
    return DefaultGetHomeSubscriptions(repositoryProvider.get() as HomeRepository) }
}
