/*
 * Reads the locale-wide tag search preference via SearchRepository.getTagSearchPreference, with
 * upstream on Dispatchers.IO.
 */
package com.lorvarix.library.domain.search

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import com.lorvarix.library.core.LorvarixLocaleType
import com.lorvarix.library.data.search.SearchRepository

class DefaultGetTagSearchTabPreference(private val repository: SearchRepository) :
    GetTagSearchTabPreference {
    /**
     * Calls the repository method without the ForTab suffix, taking only the locale.
     */
    override fun getTagSearchTabPreference(localeType: LorvarixLocaleType) =
        repository.getTagSearchPreference(localeType).flowOn(Dispatchers.IO)

    companion object
}
