/*
 * Stores the selected TagSearchTab for a locale through
 * SearchRepository.saveTagSearchPreferenceForTab, with the returned flow's upstream on
 * Dispatchers.IO.
 */
package com.lorvarix.library.domain.search

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import com.lorvarix.library.core.LorvarixLocaleType
import com.lorvarix.library.data.core.tag.search.TagSearchTab
import com.lorvarix.library.data.search.SearchRepository

class DefaultSetTagSearchTabPreference(private val repository: SearchRepository) :
    SetTagSearchTabPreference {
    /**
     * Here preference is a TagSearchTab, not a TagSearchPreference.
     */
    override fun setTagSearchTabPreference(localeType: LorvarixLocaleType, preference: TagSearchTab) =
        repository.saveTagSearchPreferenceForTab(localeType, preference).flowOn(Dispatchers.IO)

    companion object
}
