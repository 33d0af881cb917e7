/*
 * Forwards the tag labels, the optional tag id, the order and the paging values unchanged to the
 * tag detail repository. It returns the repository's untyped flow with upstream work on the IO
 * dispatcher.
 */
package com.lorvarix.library.domain.tag.detail

import com.lorvarix.library.data.tag.detail.TagDetailRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class DefaultGetTagDetail(private val repository: TagDetailRepository): GetTagDetail {
    /**
     * No range checks run here, so limits on page and size are up to the repository.
     */
    override fun getTagDetail(
        tagLabels: String,
        tagId: String?,
        order: String,
        page: Int,
        size: Int,
    ): Flow<Any> =
        repository.get(tagLabels, tagId, order, page, size).flowOn(Dispatchers.IO)

    companion object {
    }
}
