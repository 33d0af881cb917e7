/*
 * Declares the HTTP contract behind SearchRemoteApi for Retrofit, which builds the implementation
 * from these annotations. Each search mode calls the advanced-search endpoint and differs only by
 * the t value fixed in its path. The q, state, offset and limit values are appended as query
 * parameters. Paged calls return PagingServerResponse and single calls return DataResponse. The
 * tag-group list and the multi-tag search use their own paths.
 */
package com.lorvarix.library.data.remote.search

import com.lorvarix.library.data.remote.response.DataResponse
import com.lorvarix.library.data.remote.response.PagingServerResponse
import com.lorvarix.library.data.remote.search.model.SearchComicResponse
import com.lorvarix.library.data.remote.search.model.SearchPreviewResponse
import com.lorvarix.library.data.remote.search.model.SearchSectionResponse
import com.lorvarix.library.data.remote.search.model.SearchTagResponse
import com.lorvarix.library.data.remote.search.model.TagSearchComicResponse
import com.lorvarix.library.data.remote.search.model.TagSearchGroupsResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface SearchRemoteApiSpec : SearchRemoteApi {

    @GET(value = "advanced-search/popular/tags")
    override suspend fun getSearchTags(): DataResponse<List<SearchTagResponse>>

    @GET(value = "advanced-search?t=tag")
    override suspend fun getSearchTagSectionsPaging(
            @Query(value = "q") query: String,
            @Query(value = "state") state: String?,
            @Query(value = "offset") offset: Int,
            @Query(value = "limit") limit: Int
    ): PagingServerResponse<SearchSectionResponse>

    @GET(value = "advanced-search?t=artist")
    override suspend fun getSearchArtistSectionsPaging(
            @Query(value = "q") query: String,
            @Query(value = "state") state: String?,
            @Query(value = "offset") offset: Int,
            @Query(value = "limit") limit: Int
    ): PagingServerResponse<SearchSectionResponse>

    @GET(value = "advanced-search?t=publisher")
    override suspend fun getSearchPublisherSectionsPaging(
            @Query(value = "q") query: String,
            @Query(value = "state") state: String?,
            @Query(value = "offset") offset: Int,
            @Query(value = "limit") limit: Int
    ): PagingServerResponse<SearchSectionResponse>

    @GET(value = "advanced-search?t=title")
    override suspend fun getSearchComicsPaging(
            @Query(value = "q") query: String,
            @Query(value = "state") state: String?,
            @Query(value = "offset") offset: Int,
            @Query(value = "limit") limit: Int
    ): PagingServerResponse<SearchComicResponse>

    /**
     * Like the title search, the all mode returns comic items rather than sections.
     */
    @GET(value = "advanced-search?t=all")
    override suspend fun getSearchAllPaging(
            @Query(value = "q") query: String,
            @Query(value = "state") state: String?,
            @Query(value = "offset") offset: Int,
            @Query(value = "limit") limit: Int
    ): PagingServerResponse<SearchComicResponse>

    @GET(value = "advanced-search?t=preview")
    override suspend fun getSearchPreview(
            @Query(value = "q") query: String
    ): DataResponse<SearchPreviewResponse>

    @GET(value = "tag/list")
    override suspend fun getTagSearchGroup(): DataResponse<TagSearchGroupsResponse>

    /**
     * Retrofit repeats a List query once per element, so include ids 3 and 7 send
     * int_id=3&int_id=7. An empty list sends no int_id or ext_id at all.
     */
    @GET(value = "advanced-search/multitags")
    override suspend fun getTagSearchComicPaging(
            @Query(value = "int_id") includeTagIds: List<Int>,
            @Query(value = "ext_id") excludeTagIds: List<Int>,
            @Query(value = "order") order: String,
            @Query(value = "offset") offset: Int,
            @Query(value = "limit") limit: Int,
            @Query(value = "tab") tab: String,
            @Query(value = "filter") filter: String
    ): PagingServerResponse<TagSearchComicResponse>
}
