/*
 * Declares the suspending ranking calls: two paged list queries taking offset and limit, two
 * section queries returning a plain list, and a lookup of annual years. RankingRemoteApiSpec
 * extends it and binds each call to an HTTP request.
 */
package com.lorvarix.library.data.remote.ranking

import com.lorvarix.library.data.remote.ranking.model.RankingResponse
import com.lorvarix.library.data.remote.ranking.model.RankingYearsResponse
import com.lorvarix.library.data.remote.response.DataResponse
import com.lorvarix.library.data.remote.response.PagingServerResponse

interface RankingRemoteApi {

    suspend fun get(filter: String, genreId: String?, offset: Int, limit: Int): PagingServerResponse<RankingResponse>

    suspend fun getAnnual(year: String?, genreId: String?, offset: Int, limit: Int): PagingServerResponse<RankingResponse>

    /**
     * Unlike get and getAnnual, the section calls take no offset or limit because the request
     * fixes them.
     */
    suspend fun getAnnualSection(genreId: String?): DataResponse<List<RankingResponse>>

    suspend fun getAnnualYears(): DataResponse<RankingYearsResponse>

    suspend fun getSection(filter: String, genreId: String?): DataResponse<List<RankingResponse>>
}
