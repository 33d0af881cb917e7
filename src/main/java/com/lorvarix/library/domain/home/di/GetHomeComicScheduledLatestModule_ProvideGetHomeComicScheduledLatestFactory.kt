/*
 * Each get() call builds a new DefaultGetHomeComicScheduledLatest around the HomeRepository
 * obtained from the injected provider.
 */
package com.lorvarix.library.domain.home.di

import com.lorvarix.library.data.home.HomeRepository
import com.lorvarix.library.domain.home.DefaultGetHomeComicScheduledLatest
import dagger.internal.Factory
import javax.inject.Provider

class GetHomeComicScheduledLatestModule_ProvideGetHomeComicScheduledLatestFactory(
  private val module: GetHomeComicScheduledLatestModule,
  repositoryProvider: Factory<*>
) : Factory<Any> {
  /**
   * Factory is a Provider subtype, so the argument is stored as Provider.
   */
  private val repositoryProvider: Provider<*> = repositoryProvider

  /**
   * The repository is fetched again on every call, and nothing is cached, so each caller gets its
   * own use case object.
   */
  override fun get(): Any {
    return DefaultGetHomeComicScheduledLatest(repositoryProvider.get() as HomeRepository) }
}
