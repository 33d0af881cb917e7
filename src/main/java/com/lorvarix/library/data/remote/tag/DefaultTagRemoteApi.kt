/*
 * Passes tag queries straight to the Retrofit spec: paged comic lookups by tag, sort, filter,
 * offset and limit, and the tag list for a locale.
 */
package com.lorvarix.library.data.remote.tag

import com.lorvarix.api.common.model.TaggedComic
import com.lorvarix.library.data.remote.response.DataResponse
import com.lorvarix.library.data.remote.model.PagingServerResponse

/**
 * Internal and privately constructed, so only newInstance builds it and other modules see only
 * TagRemoteApi.
 */
internal class DefaultTagRemoteApi private constructor(private val spec: TagRemoteApiSpec) : TagRemoteApi {

    /**
     * Offset and limit pass through unchanged, with no clamping or checks here.
     */
    override suspend fun getTaggedComics(
        token: String,
        tag: String,
        sort: String,
        filter: String,
        offset: Int,
        limit: Int
    ): PagingServerResponse<TaggedComic> = spec.getTaggedComics(
        token,
        tag,
        sort,
        filter,
        offset,
        limit
    )

    override suspend fun getTags(token: String, locale: String): DataResponse<List<String>> =
        spec.getTags(token, locale)

    companion object {
        fun newInstance(spec: TagRemoteApiSpec): DefaultTagRemoteApi = DefaultTagRemoteApi(spec)
    }
}
