/*
 * Contract for setting a recent original comic preference under an authority; both arguments are
 * non-null and the flow's element type is unspecified.
 */
package com.lorvarix.library.domain.original.recent

import com.lorvarix.library.data.core.original.recent.RecentOriginalComicPreference
import com.lorvarix.library.data.core.original.recent.RecentOriginalPreference
import kotlinx.coroutines.flow.Flow

interface SetRecentOriginalComicPreference {
    fun setRecentOriginalComicPreference(authority: RecentOriginalPreference.Authority, preference: RecentOriginalComicPreference): Flow<*>
}
