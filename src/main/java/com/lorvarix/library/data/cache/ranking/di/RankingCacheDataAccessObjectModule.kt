/*
 * Declares an empty class that the matching provider factory requires non-null.
 */
package com.lorvarix.library.data.cache.ranking.di

class RankingCacheDataAccessObjectModule
