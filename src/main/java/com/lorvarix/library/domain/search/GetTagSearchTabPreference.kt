package com.lorvarix.library.domain.search

import com.lorvarix.library.core.LorvarixLocaleType
import Xg.i

interface GetTagSearchTabPreference {
    /**
     * Takes localeType only; the tab-specific read lives in GetTagSearchPreference.
     */
    fun getTagSearchTabPreference(localeType: LorvarixLocaleType): i<*>
}
