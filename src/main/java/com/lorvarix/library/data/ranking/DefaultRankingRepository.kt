/*
 * Serves ranking data from two sources. A cache holds the ranking preference, and a remote source
 * supplies ranking lists, sections and years. getCachedRanking reads the stored preference and
 * getCachedRankingByPreference writes it, both through the cache. get, getSection and getYears go
 * straight to the remote source.
 */
package com.lorvarix.library.data.ranking

import com.lorvarix.library.data.cache.ranking.RankingCacheDataSource
import com.lorvarix.library.data.core.ranking.RankingPreference
import com.lorvarix.library.data.core.ranking.RankingTab
import com.lorvarix.library.data.remote.ranking.RankingRemoteDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class DefaultRankingRepository(
  private val cache: RankingCacheDataSource,
  private val remote: RankingRemoteDataSource
) : RankingRepository {

  companion object {}

  override fun getCachedRanking(): Flow<Any?> {
    return cache.getPreference()
      .flowOn(Dispatchers.IO)
  }

  override fun getCachedRankingByPreference(preference: RankingPreference): Flow<Any?> {
    // The get-style name covers a write, since this returns the cache's setPreference flow.
    return cache.setPreference(preference)
      .flowOn(Dispatchers.IO)
  }

  override fun get(
    tab: RankingTab?,
    genre: String?,
    period: String?,
    offset: Int,
    limit: Int
  ): Flow<Any?> {
    // The remote source takes the year (period) before the genre.
    return remote.get(tab, period, genre, offset, limit)
  }

  override fun getSection(
    tab: RankingTab?,
    section: String?
  ): Flow<Any?> {
    return remote.getSection(tab, section)
      .flowOn(Dispatchers.IO)
  }

  override fun getYears(language: String): Flow<Any?> {
    return remote.getYears(language)
      .flowOn(Dispatchers.IO)
  }
}
