/*
 * Declares the ranking operations. Two read and set the cached preference. The others are remote
 * lookups of a paged ranking list, a section for a tab, and years for a language.
 */
package com.lorvarix.library.data.ranking

import com.lorvarix.library.data.core.ranking.RankingPreference
import com.lorvarix.library.data.core.ranking.RankingTab
import kotlinx.coroutines.flow.Flow

interface RankingRepository {
  fun getCachedRanking(): Flow<Any?>
  fun getCachedRankingByPreference(preference: RankingPreference): Flow<Any?>
  fun get(tab: RankingTab?, genre: String?, period: String?, offset: Int, limit: Int): Flow<Any?>
  fun getSection(tab: RankingTab?, section: String?): Flow<Any?>
  fun getYears(language: String): Flow<Any?>
}
