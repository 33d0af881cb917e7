/*
 * Exposes ranking details as Flows, so callers collect results instead of suspending. The years
 * call takes an AuthToken and a locale, while the comics call takes a raw token string and paging
 * bounds.
 */
package com.lorvarix.library.data.remote.ranking.detail

import com.lorvarix.library.core.LorvarixLocaleType
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.PagingResponse
import com.lorvarix.library.data.core.comic.RankingComic
import kotlinx.coroutines.flow.Flow

interface RankingDetailRemoteDataSource {

    /**
     * The Flow emits a single list of years for the locale, which may be empty.
     */
    fun getRankingYears(token: AuthToken, localeType: LorvarixLocaleType): Flow<List<Int>>

    fun getComics(
            token: String,
            genreId: String?,
            rankType: String?,
            rankYear: Int?,
            offset: Int,
            limit: Int
    ): Flow<PagingResponse<RankingComic>>

}
