package com.lorvarix.library.data.tag.detail

import com.lorvarix.library.data.core.tag.TagDetailPreference
import kotlinx.coroutines.flow.Flow

interface TagDetailRepository {

    fun getCachedTagDetail(): Flow<*>

    fun saveTagDetailPreference(preference: TagDetailPreference): Flow<*>

    /**
     * tagOption is optional, and every other argument is required and non-null.
     */
    fun get(
        tagLabels: String,
        tagOption: String?,
        order: String,
        page: Int,
        pageSize: Int
    ): Flow<*>
}
