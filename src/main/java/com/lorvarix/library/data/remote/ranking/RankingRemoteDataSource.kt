/*
 * Declares ranking reads that each return a Flow of untyped values, chosen by an optional
 * RankingTab, year, genre and paging window.
 */
package com.lorvarix.library.data.remote.ranking

import kotlinx.coroutines.flow.Flow

import com.lorvarix.library.data.core.ranking.RankingTab

interface RankingRemoteDataSource {

    fun get(tab: RankingTab?, year: String?, genreId: String?, offset: Int, limit: Int): Flow<Any?>

    fun getSection(tab: RankingTab?, genreId: String?): Flow<Any?>

    fun getYears(language: String): Flow<Any?>
}
