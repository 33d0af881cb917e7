/*
 * Declares Flow-based reading and writing of the tag detail preference; setPreference's flow is
 * typed to emit a TagDetailPreference.
 */
package com.lorvarix.library.data.cache.tag.detail

import com.lorvarix.library.data.core.tag.TagDetailPreference
import kotlinx.coroutines.flow.Flow

interface TagDetailCacheDataSource {

    fun getPreference(): Flow<TagDetailPreference>

    fun setPreference(preference: TagDetailPreference): Flow<TagDetailPreference>
}
