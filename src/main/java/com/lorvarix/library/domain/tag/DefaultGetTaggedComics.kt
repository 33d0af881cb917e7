/*
 * Implements GetTaggedComics by passing the token, filter, order, tags string, offset and limit
 * straight to TagRepository.getTaggedComics. It returns that paged flow with the upstream work on
 * Dispatchers.IO. No argument is validated or transformed here, and the only state the class holds
 * is the injected repository.
 */
package com.lorvarix.library.domain.tag

import kotlinx.coroutines.Dispatchers
import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.api.common.model.TaggedComic
import com.lorvarix.library.core.paging.PagingResponse
import com.lorvarix.library.data.tag.TagRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class DefaultGetTaggedComics(
        private val repository: TagRepository
) : GetTaggedComics {

    /**
     * flowOn affects only the repository flow upstream of it, moving that work to Dispatchers.IO.
     */
    override fun getTaggedComics(token: AuthToken, filter: String, order: String, tags: String, offset: Int, limit: Int): Flow<PagingResponse<TaggedComic>> =
            repository.getTaggedComics(token, filter, order, tags, offset, limit)
                    .flowOn(Dispatchers.IO)

    companion object

}
