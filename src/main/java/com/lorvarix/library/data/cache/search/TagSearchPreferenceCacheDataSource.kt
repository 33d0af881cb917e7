package com.lorvarix.library.data.cache.search

import com.lorvarix.library.core.LorvarixLocaleType
import com.lorvarix.library.data.core.tag.search.TagSearchPreference
import com.lorvarix.library.data.core.tag.search.TagSearchTab
import kotlinx.coroutines.flow.Flow

/**
 * The tab and the per-tab preference stored for a locale; the setters emit what they store.
 */
interface TagSearchPreferenceCacheDataSource {

    fun getTabPreference(localeType: LorvarixLocaleType): Flow<TagSearchTab>

    fun getPreference(localeType: LorvarixLocaleType, tab: TagSearchTab): Flow<TagSearchPreference>

    fun setPreference(preference: TagSearchPreference): Flow<TagSearchPreference>

    fun setTabPreference(localeType: LorvarixLocaleType, preference: TagSearchTab): Flow<TagSearchTab>
}
