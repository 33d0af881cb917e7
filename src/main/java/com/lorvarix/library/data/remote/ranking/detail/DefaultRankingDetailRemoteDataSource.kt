/*
 * Turns ranking API calls into cold Flows, so each collection sends one request on Dispatchers.IO,
 * then checkResponseData or checkPagingResponse handles the response downstream. The years call
 * picks the list for the given locale and parses its strings to Ints. The comics call rewrites the
 * "_all" genre to no filter before it sends the request.
 */
package com.lorvarix.library.data.remote.ranking.detail

import com.lorvarix.library.core.LorvarixLocaleType
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.PagingResponse
import com.lorvarix.library.data.core.comic.RankingComic
import com.lorvarix.library.data.remote.utils.checkResponsePagingData as checkPagingResponse
import com.lorvarix.library.data.remote.utils.checkResponseData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

internal class DefaultRankingDetailRemoteDataSource(
        private val api: RankingDetailRemoteApi
) : RankingDetailRemoteDataSource {

    companion object {}

    /**
     * If the chosen locale's list is null, the result is an empty list; for example, US with
     * english ["2021","2022"] yields [2021, 2022].
     */
    override fun getRankingYears(token: AuthToken, localeType: LorvarixLocaleType): Flow<List<Int>> {
        // flowOn moves only the upstream request onto IO. checkResponseData and map run in the
        // collector's context.
        return flow { emit(api.getRankingYears(token.token)) }
                .flowOn(Dispatchers.IO)
                .checkResponseData()
                .map { response ->
                    when (localeType) {
                        // toInt throws NumberFormatException on a non-numeric year string, which
                        // fails the flow. The when has no else, so a new locale type will not
                        // compile until a branch is added for it.
                        LorvarixLocaleType.US -> response.english?.map { it.toInt() }
                        LorvarixLocaleType.KOREA -> response.korean?.map { it.toInt() }
                        LorvarixLocaleType.JAPAN -> response.japanese?.map { it.toInt() }
                    } ?: listOf()
                }
    }

    override fun getComics(
            token: String,
            genreId: String?,
            rankType: String?,
            rankYear: Int?,
            offset: Int,
            limit: Int
    ): Flow<PagingResponse<RankingComic>> {
        // Retrofit leaves a null query value out of the request, so a genreId of "_all" or null
        // sends no genres parameter.
        return flow {
            // "_all" means no genre filter
            emit(api.getComics(token, if (genreId == "_all") null else genreId, rankType, rankYear, offset, limit))
        }
                .flowOn(Dispatchers.IO)
                .checkPagingResponse(offset, limit)
    }

}
