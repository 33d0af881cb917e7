/*
 * Implements GetRankingPaging by handing the token, genre id, ranking type, nullable cursor,
 * offset and limit unchanged to the repository's d call. It returns that flow of ranking comic
 * pages with the upstream work shifted to Dispatchers.IO. No argument is checked or altered here,
 * and the injected repository is the class's only state.
 */
package com.lorvarix.library.domain.ranking

import kotlinx.coroutines.Dispatchers
import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.api.common.model.RankingComic
import com.lorvarix.library.core.model.ranking.RankingType
import com.lorvarix.library.core.paging.PagingResponse
import com.lorvarix.library.data.ranking.RankingRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class DefaultGetRankingPaging(
        private val repository: RankingRepository
) : GetRankingPaging {

    /**
     * flowOn moves only the upstream repository flow to Dispatchers.IO; collectors still receive pages in
     * their own context.
     */
    override fun getRankingPaging(token: AuthToken, genreId: String, rankType: RankingType, cursor: Int?, offset: Int, limit: Int): Flow<PagingResponse<RankingComic>> =
            repository.d(token, genreId, rankType, cursor, offset, limit)
                    .flowOn(Dispatchers.IO)

    companion object

}
