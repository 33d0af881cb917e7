/*
 * Contract for reading one locale and tab's tag search preference as an untyped Flow.
 */
package com.lorvarix.library.domain.search

import com.lorvarix.library.core.LorvarixLocaleType
import com.lorvarix.library.data.core.tag.search.TagSearchTab
import kotlinx.coroutines.flow.Flow

interface GetTagSearchPreference {
    fun getTagSearchPreference(localeType: LorvarixLocaleType, tab: TagSearchTab): Flow<*>
}
