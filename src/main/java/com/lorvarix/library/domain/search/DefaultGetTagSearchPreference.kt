/*
 * Reads the tag search preference for one locale and tab via
 * SearchRepository.getTagSearchPreferenceForTab, collected upstream on Dispatchers.IO.
 */
package com.lorvarix.library.domain.search

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import com.lorvarix.library.core.LorvarixLocaleType
import com.lorvarix.library.data.core.tag.search.TagSearchTab
import com.lorvarix.library.data.search.SearchRepository

class DefaultGetTagSearchPreference(private val repository: SearchRepository) :
    GetTagSearchPreference {
    /**
     * Per-tab lookup; DefaultGetTagSearchTabPreference is the locale-only counterpart.
     */
    override fun getTagSearchPreference(localeType: LorvarixLocaleType, tab: TagSearchTab) =
        repository.getTagSearchPreferenceForTab(localeType, tab).flowOn(Dispatchers.IO)

    companion object
}
