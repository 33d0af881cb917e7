/*
 * Declares the suspend calls the search data layer makes to the server: a preview lookup,
 * offset/limit paging for results split into all, comics, artist, publisher and tag sections, a
 * tag list, tag-filtered comic paging and tag groups. Paged calls return PagingServerResponse, and
 * single-shot calls return DataResponse.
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

interface SearchRemoteApi {
    suspend fun getSearchPreview(
        query: String
    ): DataResponse<SearchPreviewResponse>

    /**
     * The state parameter defaults to null on the interface. An overriding implementation cannot
     * declare its own default, so callers that use this type and leave state out send null.
     */
    suspend fun getSearchAllPaging(
        query: String,
        state: String? = null,
        offset: Int,
        limit: Int
    ): PagingServerResponse<SearchComicResponse>

    suspend fun getSearchComicsPaging(
        query: String,
        state: String? = null,
        offset: Int,
        limit: Int
    ): PagingServerResponse<SearchComicResponse>

    suspend fun getSearchArtistSectionsPaging(
        query: String,
        state: String? = null,
        offset: Int,
        limit: Int
    ): PagingServerResponse<SearchSectionResponse>

    suspend fun getSearchPublisherSectionsPaging(
        query: String,
        state: String? = null,
        offset: Int,
        limit: Int
    ): PagingServerResponse<SearchSectionResponse>

    suspend fun getSearchTagSectionsPaging(
        query: String,
        state: String? = null,
        offset: Int,
        limit: Int
    ): PagingServerResponse<SearchSectionResponse>

    /**
     * Takes no arguments and returns the whole tag list in one DataResponse, without paging.
     */
    suspend fun getSearchTags(): DataResponse<List<SearchTagResponse>>

    /**
     * Unlike the other paged calls, every parameter here is required, and the tag id lists are
     * non-null, so selecting no tags means passing an empty list.
     */
    suspend fun getTagSearchComicPaging(
        includeTagIds: List<Int>,
        excludeTagIds: List<Int>,
        order: String,
        offset: Int,
        limit: Int,
        tab: String,
        filter: String
    ): PagingServerResponse<TagSearchComicResponse>

    suspend fun getTagSearchGroup(): DataResponse<TagSearchGroupsResponse>
}
