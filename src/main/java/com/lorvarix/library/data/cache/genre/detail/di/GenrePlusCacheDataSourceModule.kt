/*
 * Empty class passed as the module to the data source factory.
 */
package com.lorvarix.library.data.cache.genre.detail.di

class GenrePlusCacheDataSourceModule
