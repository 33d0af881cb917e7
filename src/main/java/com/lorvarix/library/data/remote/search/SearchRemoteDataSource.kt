/*
 * Defines the search data source that callers use instead of the raw API. Each method returns a
 * Flow of domain models such as Tag, Section<Comic>, Comic and TagGroups rather than response
 * classes. The paged methods take a completed flag in place of the API's nullable state string,
 * and paging stays based on offset and limit.
 */
package com.lorvarix.library.data.remote.search

import com.lorvarix.library.data.core.comic.search.TagSearchComic

import com.lorvarix.library.data.core.tag.Tag

import com.lorvarix.library.data.core.Section

import com.lorvarix.library.data.core.comic.Comic

import com.lorvarix.library.data.core.PagingResponse

import com.lorvarix.library.data.core.tag.search.TagGroups

import com.lorvarix.library.data.remote.response.DataResponse
import com.lorvarix.library.data.remote.response.PagingServerResponse
import com.lorvarix.library.data.remote.search.model.SearchComicResponse
import com.lorvarix.library.data.remote.search.model.SearchPreviewResponse
import com.lorvarix.library.data.remote.search.model.SearchSectionResponse
import com.lorvarix.library.data.remote.search.model.SearchTagResponse
import com.lorvarix.library.data.remote.search.model.TagSearchComicResponse
import com.lorvarix.library.data.remote.search.model.TagSearchGroupsResponse
import kotlinx.coroutines.flow.Flow

interface SearchRemoteDataSource {

    fun getSearchTags(): Flow<List<Tag>>

    /**
     * Because completed has a default but comes before offset and limit, a caller that omits it
     * must pass offset and limit by name.
     */
    fun getSearchTagSectionsPaging(
            query: String,
            completed: Boolean = false,
            offset: Int,
            limit: Int
    ): Flow<PagingResponse<Section<Comic>>>

    fun getSearchArtistSectionsPaging(
            query: String,
            completed: Boolean = false,
            offset: Int,
            limit: Int
    ): Flow<PagingResponse<Section<Comic>>>

    fun getSearchPublisherSectionsPaging(
            query: String,
            completed: Boolean = false,
            offset: Int,
            limit: Int
    ): Flow<PagingResponse<Section<Comic>>>

    fun getSearchComicsPaging(
            query: String,
            completed: Boolean = false,
            offset: Int,
            limit: Int
    ): Flow<PagingResponse<Comic>>

    fun getSearchAllPaging(
            query: String,
            completed: Boolean = false,
            offset: Int,
            limit: Int
    ): Flow<PagingResponse<Comic>>

    /**
     * The Flow is typed Any, so collectors must check what each emission is before using it.
     */
    fun getSearchPreview(query: String): Flow<Any>

    fun getTagSearchGroup(refresh: Boolean): Flow<TagGroups?>

    fun clearTagSearchGroups(): Flow<TagGroups?>

    /**
     * The parameters come in a different order from the API method, with tab first, so any
     * forwarding has to match them by name.
     */
    fun getTagSearchComicsPaging(
            tab: String,
            includeTagIds: List<Int>,
            excludeTagIds: List<Int>,
            order: String,
            filter: String,
            offset: Int,
            limit: Int
    ): Flow<PagingResponse<TagSearchComic>>
}
