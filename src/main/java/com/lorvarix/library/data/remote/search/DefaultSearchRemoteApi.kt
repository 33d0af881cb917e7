/*
 * Search results, previews, tag lists and tag-filtered comics are fetched by passing each request
 * straight to a SearchRemoteApiSpec and returning its response unchanged. No mapping, caching or
 * error handling happens here. The paged searches share the same query, nullable state, offset and
 * limit arguments. The class keeps no state beyond the spec, so its calls may come in any order.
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

/**
 * Because the constructor is private, instances come only from newInstance, which supplies the
 * spec that every method delegates to.
 */
class DefaultSearchRemoteApi private constructor(
    private val spec: SearchRemoteApiSpec
) : SearchRemoteApi {

    /**
     * Offset and limit are forwarded unchecked, so the caller or the spec must handle paging
     * bounds.
     */
    override suspend fun getSearchAllPaging(
        query: String,
        state: String?,
        offset: Int,
        limit: Int
    ): PagingServerResponse<SearchComicResponse> {
        return spec.getSearchAllPaging(query, state, offset, limit)
    }

    override suspend fun getSearchArtistSectionsPaging(
        query: String,
        state: String?,
        offset: Int,
        limit: Int
    ): PagingServerResponse<SearchSectionResponse> {
        return spec.getSearchArtistSectionsPaging(query, state, offset, limit)
    }

    override suspend fun getSearchComicsPaging(
        query: String,
        state: String?,
        offset: Int,
        limit: Int
    ): PagingServerResponse<SearchComicResponse> {
        return spec.getSearchComicsPaging(query, state, offset, limit)
    }

    /**
     * Unlike the paged searches, the preview takes only the query and returns one wrapped result
     * rather than a page.
     */
    override suspend fun getSearchPreview(
        query: String
    ): DataResponse<SearchPreviewResponse> {
        return spec.getSearchPreview(query)
    }

    override suspend fun getSearchPublisherSectionsPaging(
        query: String,
        state: String?,
        offset: Int,
        limit: Int
    ): PagingServerResponse<SearchSectionResponse> {
        return spec.getSearchPublisherSectionsPaging(query, state, offset, limit)
    }

    override suspend fun getSearchTagSectionsPaging(
        query: String,
        state: String?,
        offset: Int,
        limit: Int
    ): PagingServerResponse<SearchSectionResponse> {
        val result = spec.getSearchTagSectionsPaging(query, state, offset, limit)
        return result
    }

    override suspend fun getSearchTags(): DataResponse<List<SearchTagResponse>> {
        return spec.getSearchTags()
    }

    /**
     * Both tag id lists are forwarded as given, so empty or duplicate ids reach the spec
     * unfiltered.
     */
    override suspend fun getTagSearchComicPaging(
        includeTagIds: List<Int>,
        excludeTagIds: List<Int>,
        order: String,
        offset: Int,
        limit: Int,
        tab: String,
        filter: String
    ): PagingServerResponse<TagSearchComicResponse> {
        return spec.getTagSearchComicPaging(
            includeTagIds, excludeTagIds, order, offset, limit, tab, filter
        )
    }

    override suspend fun getTagSearchGroup(): DataResponse<TagSearchGroupsResponse> {
        return spec.getTagSearchGroup()
    }

    companion object {
        /**
         * Each call builds a new wrapper, and nothing is cached between calls.
         */
        fun newInstance(spec: SearchRemoteApiSpec) = DefaultSearchRemoteApi(spec)
    }
}
