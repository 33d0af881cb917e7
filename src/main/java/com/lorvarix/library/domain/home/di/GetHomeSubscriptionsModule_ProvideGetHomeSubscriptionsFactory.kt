/*
 * Each get() call builds a new DefaultGetHomeSubscriptions from the repository provider's result,
 * cast to HomeRepository.
 */
package com.lorvarix.library.domain.home.di

import com.lorvarix.library.data.home.HomeRepository
import com.lorvarix.library.domain.home.DefaultGetHomeSubscriptions
import dagger.internal.Factory
import javax.inject.Provider

class GetHomeSubscriptionsModule_ProvideGetHomeSubscriptionsFactory(
  private val module: GetHomeSubscriptionsModule,
  repositoryProvider: Factory<*>
) : Factory<Any> {
  /**
   * The constructor accepts a Factory, a Provider subtype, and stores it under the wider type.
   */
  private val repositoryProvider: Provider<*> = repositoryProvider

  /**
   * No use case instance is cached, and a provider result of another type throws
   * ClassCastException.
   */
  override fun get(): Any {
    return DefaultGetHomeSubscriptions(repositoryProvider.get() as HomeRepository) }
}
