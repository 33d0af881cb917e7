package com.lorvarix.library.domain.search

import com.lorvarix.library.core.LorvarixLocaleType
import com.lorvarix.library.data.core.tag.search.TagSearchTab
import com.lorvarix.library.data.search.SearchRepository
import kotlinx.coroutines.Dispatchers as O_2
import Xg.s_2

class DefaultSetTagSearchTabPreference(private val repository: SearchRepository) :
    SetTagSearchTabPreference {
    /**
     * preference is typed TagSearchTab and goes, together with localeType, to
     * saveTagSearchPreferenceForTab.
     */
    override fun setTagSearchTabPreference(localeType: LorvarixLocaleType, preference: TagSearchTab) =
        s_2.z(repository.saveTagSearchPreferenceForTab(localeType, preference), O_2.a)

    companion object
}
