/*
 * Contract for saving a whole TagSearchPreference, returning an untyped Flow.
 */
package com.lorvarix.library.domain.search

import com.lorvarix.library.data.core.tag.search.TagSearchPreference
import kotlinx.coroutines.flow.Flow

interface SetTagSearchPreference {
    fun setTagSearchPreference(preference: TagSearchPreference): Flow<*>
}
