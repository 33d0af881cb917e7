/*
 * Fetches one page of comics for a tag selection. It renames the caller's arguments to the tag
 * detail repository's parameters and runs that flow's upstream work on the IO dispatcher.
 */
package com.lorvarix.library.domain.tag.detail

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.PagingResponse
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.tag.detail.TagDetailRepository


import kotlinx.coroutines.flow.Flow

class DefaultGetTaggedComics(
    private val repository: TagDetailRepository
) : GetTaggedComics {

    /**
     * tags becomes tagLabels, filter becomes tagOption and size becomes pageSize. order and page
     * pass through under the same names.
     */
    override fun fetchTaggedComics(
        token: AuthToken?,
        filter: String,
        order: String,
        tags: String,
        page: Int,
        size: Int
    ): Flow<PagingResponse<Comic>> {
        // The repository result is wrapped by flowOn with Dispatchers.IO before it is returned.
        return repository
                .get(
                    tagLabels = tags,
                    tagOption = filter,
                    order = order,
                    page = page,
                    pageSize = size
                ).flowOn(Dispatchers.IO)
    }

    companion object
}
