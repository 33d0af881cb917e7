package com.lorvarix.library.domain.ranking.detail

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.PagingResponse
import com.lorvarix.library.data.core.comic.RankingComic
import com.lorvarix.library.data.core.ranking.RankingType

import kotlinx.coroutines.flow.Flow

/**
 * Paged ranking lookup. Year may be null, and page and size have no bounds at this
 * level.
 */
interface GetRankingPaging {
    fun fetchPaging(
        token: AuthToken,
        genreId: String,
        rankType: RankingType,
        year: Int?,
        page: Int,
        size: Int
    ): Flow<PagingResponse<RankingComic>>
}
