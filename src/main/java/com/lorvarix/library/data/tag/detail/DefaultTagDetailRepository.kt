/*
 * Combines a cache for the tag detail preference with a remote source for paged tag comics. Reads
 * and writes of the preference go to the cache, and comic pages come from the remote. Every method
 * runs its source flow's upstream on the IO dispatcher.
 */
package com.lorvarix.library.data.tag.detail

import com.lorvarix.library.data.cache.tag.detail.TagDetailCacheDataSource
import com.lorvarix.library.data.core.tag.TagDetailPreference
import com.lorvarix.library.data.remote.tag.detail.TagDetailRemoteDataSource
import kotlinx.coroutines.Dispatchers
import com.lorvarix.library.data.core.PagingResponse
import com.lorvarix.library.data.core.comic.Comic
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class DefaultTagDetailRepository(
    private val cache: TagDetailCacheDataSource,
    private val remote: TagDetailRemoteDataSource
) : TagDetailRepository {

    override fun getCachedTagDetail(): Flow<TagDetailPreference> {
        return cache.getPreference().flowOn(Dispatchers.IO)
    }

    /**
     * Emits whatever the cache's setPreference emits, typed as a TagDetailPreference.
     */
    override fun saveTagDetailPreference(preference: TagDetailPreference): Flow<TagDetailPreference> {
        return cache.setPreference(preference).flowOn(Dispatchers.IO)
    }

    /**
     * All five arguments pass to the remote source in order, and a null tagOption is forwarded as
     * it is.
     */
    override fun get(
        tagLabels: String,
        tagOption: String?,
        order: String,
        page: Int,
        pageSize: Int
    ): Flow<PagingResponse<Comic>> {
        return remote.get(tagLabels, tagOption, order, page, pageSize).flowOn(Dispatchers.IO)
    }

    companion object
}
