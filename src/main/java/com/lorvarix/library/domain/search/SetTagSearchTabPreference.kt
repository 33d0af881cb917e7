/*
 * Contract for saving a locale's chosen TagSearchTab; the preference parameter holds the tab.
 */
package com.lorvarix.library.domain.search

import com.lorvarix.library.core.LorvarixLocaleType
import com.lorvarix.library.data.core.tag.search.TagSearchTab
import kotlinx.coroutines.flow.Flow

interface SetTagSearchTabPreference {
    fun setTagSearchTabPreference(localeType: LorvarixLocaleType, preference: TagSearchTab): Flow<*>
}
