/*
 * Contract for reading the recent original comic preference that belongs to one authority.
 */
package com.lorvarix.library.domain.original.recent

import com.lorvarix.library.data.core.original.recent.RecentOriginalPreference
import kotlinx.coroutines.flow.Flow

interface GetRecentOriginalComicPreference {
    fun getRecentOriginalComicPreference(authority: RecentOriginalPreference.Authority): Flow<*>
}
