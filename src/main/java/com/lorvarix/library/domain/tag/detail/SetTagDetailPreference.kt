/*
 * Declares saving a TagDetailPreference, with the returned Unit flow carrying no data beyond each
 * emission.
 */
package com.lorvarix.library.domain.tag.detail

import com.lorvarix.library.data.core.tag.TagDetailPreference
import kotlinx.coroutines.flow.Flow

interface SetTagDetailPreference {
    fun setTagDetailPreference(preference: TagDetailPreference): Flow<Unit>
}
