/*
 * Dagger module with no provides methods, so it adds no bindings.
 */
package com.lorvarix.library.data.cache.genre.di

import dagger.Module

@Module
class GenreCacheDataSourceModule {
}
