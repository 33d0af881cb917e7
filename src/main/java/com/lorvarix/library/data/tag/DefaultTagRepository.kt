/*
 * Exposes remote tag queries as repository flows. Every argument goes unchanged to the data
 * source, and only the upstream work is shifted onto the IO dispatcher.
 */
package com.lorvarix.library.data.tag


import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.api.common.model.TaggedComic
import com.lorvarix.library.core.paging.PagingResponse
import com.lorvarix.library.data.core.explore.ExploreMenu
import com.lorvarix.library.data.core.tag.Tag
import com.lorvarix.library.data.remote.tag.TagRemoteDataSource

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.Dispatchers

/**
 * flowOn moves each upstream, including the remote call, into Dispatchers.IO, while collectors keep their
 * own context.
 */
class DefaultTagRepository(private val remote: TagRemoteDataSource) : TagRepository {

    override fun getTags(token: AuthToken, menu: ExploreMenu): Flow<List<Tag>> =
        remote.getTags(token, menu).flowOn(Dispatchers.IO)

    /**
     * Offset and limit are forwarded without checks. For offset 40 and limit 20, the caller gets
     * exactly what the data source returns for those values.
     */
    override fun getTaggedComics(
        token: AuthToken, tagId: String, genre: String, sort: String, offset: Int, limit: Int
    ): Flow<PagingResponse<TaggedComic>> =
        remote.getTaggedComics(token, tagId, genre, sort, offset, limit).flowOn(Dispatchers.IO)

    companion object
}
