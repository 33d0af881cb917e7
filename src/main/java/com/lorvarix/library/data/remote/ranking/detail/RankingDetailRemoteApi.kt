/*
 * Declares the two suspend calls for ranking details: a page of ranked comics with an optional
 * genre, rank type and year, and the list of annual ranking years.
 */
package com.lorvarix.library.data.remote.ranking.detail

import com.lorvarix.library.data.core.comic.RankingComic
import com.lorvarix.library.data.remote.ranking.detail.model.RankingYearsResponse
import com.lorvarix.library.data.remote.response.DataResponse
import com.lorvarix.library.data.remote.response.PagingServerResponse

internal interface RankingDetailRemoteApi {

    /**
     * offset and limit choose which page of results is returned.
     */
    suspend fun getComics(
            authToken: String,
            genreId: String?,
            rankType: String?,
            rankYear: Int?,
            offset: Int,
            limit: Int
    ): PagingServerResponse<RankingComic>

    suspend fun getRankingYears(
            authToken: String
    ): DataResponse<RankingYearsResponse>
}
