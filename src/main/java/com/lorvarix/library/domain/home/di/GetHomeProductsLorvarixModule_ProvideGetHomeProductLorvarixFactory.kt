package com.lorvarix.library.domain.home.di

import com.lorvarix.library.data.home.HomeRepository
import com.lorvarix.library.domain.home.DefaultGetHomeProductsLorvarix
import dagger.internal.Factory as b
import javax.inject.Provider as a_2

class GetHomeProductsLorvarixModule_ProvideGetHomeProductLorvarixFactory(
  private val module: GetHomeProductsLorvarixModule,
  repositoryProvider: b<*>
) : b<Any> {
  private val repositoryProvider: a_2<*> = repositoryProvider

  override fun get(): Any {
    return DefaultGetHomeProductsLorvarix(repositoryProvider.get() as HomeRepository) }
}
