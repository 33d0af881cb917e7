/*
 * Declares the ranking-detail reads: a list of integer ids for a token and locale, and a page of
 * ranked comics.
 */
package com.lorvarix.library.data.ranking.detail

import com.lorvarix.library.core.LorvarixLocaleType
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.PagingResponse
import com.lorvarix.library.data.core.comic.RankingComic
import com.lorvarix.library.data.core.ranking.RankingType
import kotlinx.coroutines.flow.Flow

interface RankingDetailRepository {
    fun getRankingComicIds(token: AuthToken, localeType: LorvarixLocaleType): Flow<List<Int>>
    /**
     * The year is nullable, while offset and limit are plain integers that select the page; the
     * page comes back wrapped in PagingResponse.
     */
    fun getRankingComics(
        token: AuthToken,
        genreId: String,
        rankType: RankingType,
        year: Int?,
        offset: Int,
        limit: Int
    ): Flow<PagingResponse<RankingComic>>
}
