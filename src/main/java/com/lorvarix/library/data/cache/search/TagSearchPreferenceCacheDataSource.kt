package com.lorvarix.library.data.cache.search

import com.lorvarix.library.core.LorvarixLocaleType
import com.lorvarix.library.data.core.tag.search.TagSearchPreference
import com.lorvarix.library.data.core.tag.search.TagSearchTab
import kotlinx.coroutines.flow.Flow

/**
 * All inputs are nullable, and each call gives a Flow whose emitted value may be null.
 */
interface TagSearchPreferenceCacheDataSource {

    fun getTabs(locale: LorvarixLocaleType?): Flow<List<TagSearchTab>?>

    fun getPreference(locale: LorvarixLocaleType?, tab: TagSearchTab?): Flow<TagSearchPreference?>

    fun savePreference(preference: TagSearchPreference?): Flow<TagSearchPreference?>

    /**
     * The element type is left open as Flow<*>, so callers must cast what this emits.
     */
    fun getPreferredTags(locale: LorvarixLocaleType?, tab: TagSearchTab?): Flow<*>
}
