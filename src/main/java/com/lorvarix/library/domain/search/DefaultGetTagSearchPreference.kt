package com.lorvarix.library.domain.search

import com.lorvarix.library.core.LorvarixLocaleType
import com.lorvarix.library.data.core.tag.search.TagSearchTab
import com.lorvarix.library.data.search.SearchRepository
import kotlinx.coroutines.Dispatchers as O_2
import Xg.s_2

class DefaultGetTagSearchPreference(private val repository: SearchRepository) :
    GetTagSearchPreference {
    /**
     * Forwards both localeType and tab to getTagSearchPreferenceForTab, not the tab-less
     * getTagSearchPreference.
     */
    override fun getTagSearchPreference(localeType: LorvarixLocaleType, tab: TagSearchTab) =
        s_2.z(repository.getTagSearchPreferenceForTab(localeType, tab), O_2.a)

    companion object
}
