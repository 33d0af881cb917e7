/*
 * Builds a new DefaultGenreCacheDataSource on every get call, with no dependencies and nothing
 * kept between calls.
 */
package com.lorvarix.library.data.cache.genre.di;

import com.lorvarix.library.data.cache.genre.DefaultGenreCacheDataSource;

import di.InjectProvider;

public final class GenreCacheDataSourceModule_ProvideGenreCacheDataSourceFactory implements InjectProvider {
  private GenreCacheDataSourceModule module;

  @Override
  public final Object get() {
    DefaultGenreCacheDataSource dataSource = new DefaultGenreCacheDataSource();
    return dataSource;
  }
}
