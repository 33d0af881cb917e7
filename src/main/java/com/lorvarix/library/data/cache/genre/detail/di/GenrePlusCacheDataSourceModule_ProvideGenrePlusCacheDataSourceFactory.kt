/*
 * Dagger Factory for GenrePlusCacheDataSource: each get call pulls a DAO from daoProvider and
 * wraps it in a new DefaultGenrePlusCacheDataSource, so the data source reads and writes through
 * whatever DAO the provider returns.
 */
package com.lorvarix.library.data.cache.genre.detail.di

import dagger.internal.Factory
import com.lorvarix.library.data.cache.genre.detail.DefaultGenrePlusCacheDataSource
import com.lorvarix.library.data.cache.genre.detail.GenrePlusCacheDataAccessObject
import com.lorvarix.library.data.cache.genre.detail.GenrePlusCacheDataSource
import javax.inject.Provider

class GenrePlusCacheDataSourceModule_ProvideGenrePlusCacheDataSourceFactory constructor(
  private val module: GenrePlusCacheDataSourceModule,
  private val daoProvider: Provider<GenrePlusCacheDataAccessObject>
) : Factory<GenrePlusCacheDataSource> {
  override fun get(): GenrePlusCacheDataSource =
      DefaultGenrePlusCacheDataSource(daoProvider.get())
}
