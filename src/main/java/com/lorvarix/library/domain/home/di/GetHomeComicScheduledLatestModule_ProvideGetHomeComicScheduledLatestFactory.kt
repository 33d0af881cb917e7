package com.lorvarix.library.domain.home.di

import com.lorvarix.library.data.home.HomeRepository
import com.lorvarix.library.domain.home.DefaultGetHomeComicScheduledLatest
import dagger.internal.Factory as b
import javax.inject.Provider as a_2

class GetHomeComicScheduledLatestModule_ProvideGetHomeComicScheduledLatestFactory(
  private val module: GetHomeComicScheduledLatestModule,
  repositoryProvider: b<*>
) : b<Any> {
  private val repositoryProvider: a_2<*> = repositoryProvider

  override fun get(): Any {
    return DefaultGetHomeComicScheduledLatest(repositoryProvider.get() as HomeRepository) }
}
