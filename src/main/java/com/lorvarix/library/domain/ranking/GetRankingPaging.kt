/*
 * Declares how ranking comics are loaded page by page as a flow of PagingResponse. The inputs are
 * a token, a genre id, a ranking type, a nullable cursor, an offset and a limit.
 */
package com.lorvarix.library.domain.ranking

import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.api.common.model.RankingComic
import com.lorvarix.library.core.model.ranking.RankingType
import com.lorvarix.library.core.paging.PagingResponse
import kotlinx.coroutines.flow.Flow

interface GetRankingPaging {

    fun getRankingPaging(
            token: AuthToken,
            genreId: String,
            rankType: RankingType,
            cursor: Int?,
            offset: Int,
            limit: Int
    ): Flow<PagingResponse<RankingComic>>

}
