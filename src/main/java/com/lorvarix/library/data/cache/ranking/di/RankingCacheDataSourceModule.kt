/*
 * Declares an empty class that the data source provider factory requires non-null.
 */
package com.lorvarix.library.data.cache.ranking.di

class RankingCacheDataSourceModule
