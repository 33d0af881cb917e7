/*
 * Serves one page of a genre ranking by forwarding every argument to the ranking detail repository
 * and returning its flow unchanged. No state is kept besides the injected repository. flowOn moves
 * only the repository's upstream work to the IO dispatcher, and collection stays in the caller's
 * context.
 */
package com.lorvarix.library.domain.ranking.detail

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.PagingResponse
import com.lorvarix.library.data.core.comic.RankingComic
import com.lorvarix.library.data.core.ranking.RankingType
import com.lorvarix.library.data.ranking.detail.RankingDetailRepository


import kotlinx.coroutines.flow.Flow

class DefaultGetRankingPaging(
    private val repository: RankingDetailRepository
) : GetRankingPaging {

    /**
     * page is passed unchanged as the repository's offset and size as its limit, so page 3 with
     * size 20 arrives as offset 3, limit 20. A null year is forwarded as null.
     */
    override fun fetchPaging(
        token: AuthToken,
        genreId: String,
        rankType: RankingType,
        year: Int?,
        page: Int,
        size: Int
    ): Flow<PagingResponse<RankingComic>> {
        // The repository result is passed to flowOn together with Dispatchers.IO, and that value is what
        // callers receive.
        return repository
                .getRankingComics(
                    token = token,
                    genreId = genreId,
                    rankType = rankType,
                    year = year,
                    offset = page,
                    limit = size
                ).flowOn(Dispatchers.IO)
    }

    companion object
}
