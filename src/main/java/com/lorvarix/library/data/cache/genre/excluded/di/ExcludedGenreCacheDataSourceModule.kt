/*
 * Declares ExcludedGenreCacheDataSourceModule as a class with no members or constructor
 * parameters.
 */
package com.lorvarix.library.data.cache.genre.excluded.di

class ExcludedGenreCacheDataSourceModule {
}
