package com.lorvarix.library.domain.search

import com.lorvarix.library.core.LorvarixLocaleType
import com.lorvarix.library.data.core.tag.search.TagSearchTab
import kotlinx.coroutines.flow.Flow as i

interface GetTagSearchPreference {
    /**
     * Needs both locale and tab, unlike GetTagSearchTabPreference, which takes the locale only.
     */
    fun getTagSearchPreference(localeType: LorvarixLocaleType, tab: TagSearchTab): i<*>
}
