package com.lorvarix.library.domain.search

import com.lorvarix.library.core.LorvarixLocaleType
import com.lorvarix.library.data.search.SearchRepository
import kotlinx.coroutines.Dispatchers as O_2
import Xg.s_2

class DefaultGetTagSearchTabPreference(private val repository: SearchRepository) :
    GetTagSearchTabPreference {
    /**
     * Uses getTagSearchPreference with localeType only; DefaultGetTagSearchPreference uses the
     * per-tab variant.
     */
    override fun getTagSearchTabPreference(localeType: LorvarixLocaleType) =
        s_2.z(repository.getTagSearchPreference(localeType), O_2.a)

    companion object
}
