/*
 * Contract for reading a locale's tag search tab preference as Flow<*>.
 */
package com.lorvarix.library.domain.search

import com.lorvarix.library.core.LorvarixLocaleType
import kotlinx.coroutines.flow.Flow

interface GetTagSearchTabPreference {
    fun getTagSearchTabPreference(localeType: LorvarixLocaleType): Flow<*>
}
