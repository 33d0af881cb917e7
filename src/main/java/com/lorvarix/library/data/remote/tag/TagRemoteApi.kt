/*
 * Suspending calls that return the server's raw responses. DefaultTagRemoteDataSource runs them on
 * Dispatchers.IO inside flows and converts the results.
 */
package com.lorvarix.library.data.remote.tag

import com.lorvarix.api.common.model.TaggedComic
import com.lorvarix.library.data.remote.response.DataResponse
import com.lorvarix.library.data.remote.model.PagingServerResponse

interface TagRemoteApi {
    suspend fun getTags(token: String, filter: String): DataResponse<List<String>>
    /**
     * The returned page may lack a code, and the data source then treats it as -1.
     */
    suspend fun getTaggedComics(token: String,
                                filter: String,
                                order: String,
                                tags: String,
                                offset: Int,
                                limit: Int): PagingServerResponse<TaggedComic>
}
