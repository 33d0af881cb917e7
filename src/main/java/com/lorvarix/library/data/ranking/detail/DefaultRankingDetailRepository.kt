package com.lorvarix.library.data.ranking.detail

import com.lorvarix.library.core.LorvarixLocaleType
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.PagingResponse
import com.lorvarix.library.data.core.comic.RankingComic
import com.lorvarix.library.data.core.ranking.RankingType
import com.lorvarix.library.data.remote.ranking.detail.RankingDetailRemoteDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.Dispatchers

class DefaultRankingDetailRepository(
    private val remote: RankingDetailRemoteDataSource
) : RankingDetailRepository {
    companion object {
    }

    /**
     * Backed by remote.getRankingYears, so the emitted list holds whatever that call yields.
     */
    override fun getRankingComicIds(token: AuthToken, localeType: LorvarixLocaleType): Flow<List<Int>> {
        val flow = remote.getRankingYears(token, localeType).flowOn(Dispatchers.IO)
        return flow
    }

    /**
     * The token is sent as its authorization string, and rankType as getValue(). A null year,
     * offset and limit pass through unchanged. The same flowOn(Dispatchers.IO) wrapping as the other
     * repositories is applied here.
     */
    override fun getRankingComics(
        token: AuthToken,
        genreId: String,
        rankType: RankingType,
        year: Int?,
        offset: Int,
        limit: Int
    ): Flow<PagingResponse<RankingComic>> =
        (remote.getComics(
                token.token,
                genreId,
                rankType.value,
                year,
                offset,
                limit
            )).flowOn(Dispatchers.IO)
}
