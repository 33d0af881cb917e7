/*
 * Declares access to a cached tag detail preference and to comic pages fetched by tag labels, an
 * optional tag option, an order and paging values.
 */
package com.lorvarix.library.data.tag.detail

import com.lorvarix.library.data.core.tag.TagDetailPreference
import com.lorvarix.library.data.core.PagingResponse
import com.lorvarix.library.data.core.comic.Comic
import kotlinx.coroutines.flow.Flow

interface TagDetailRepository {

    fun getCachedTagDetail(): Flow<TagDetailPreference>

    fun saveTagDetailPreference(preference: TagDetailPreference): Flow<TagDetailPreference>

    fun get(
        tagLabels: String,
        tagOption: String?,
        order: String,
        page: Int,
        pageSize: Int
    ): Flow<PagingResponse<Comic>>
}
