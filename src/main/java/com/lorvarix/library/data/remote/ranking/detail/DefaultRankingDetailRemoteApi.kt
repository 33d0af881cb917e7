/*
 * Forwards each ranking request unchanged to a RankingDetailRemoteApiSpec. The spec implements the
 * same interface, so results and exceptions pass straight through from it.
 */
package com.lorvarix.library.data.remote.ranking.detail

import com.lorvarix.library.data.core.comic.RankingComic
import com.lorvarix.library.data.remote.ranking.detail.model.RankingYearsResponse
import com.lorvarix.library.data.remote.response.DataResponse
import com.lorvarix.library.data.remote.response.PagingServerResponse

internal class DefaultRankingDetailRemoteApi(
        private val spec: RankingDetailRemoteApiSpec
) : RankingDetailRemoteApi {

    /**
     * An empty companion lets extension functions be declared on
     * DefaultRankingDetailRemoteApi.Companion.
     */
    companion object {}

    /**
     * genreId reaches the spec as given; any mapping of "_all" to null has to happen before this
     * call.
     */
    override suspend fun getComics(
            authToken: String,
            genreId: String?,
            rankType: String?,
            rankYear: Int?,
            offset: Int,
            limit: Int
    ): PagingServerResponse<RankingComic> {
        return spec.getComics(authToken, genreId, rankType, rankYear, offset, limit)
    }

    override suspend fun getRankingYears(authToken: String): DataResponse<RankingYearsResponse> {
        return spec.getRankingYears(authToken)
    }
}
