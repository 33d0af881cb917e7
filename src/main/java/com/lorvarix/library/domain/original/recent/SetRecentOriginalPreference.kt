/*
 * Contract for setting a recent original preference, returning a star-projected flow.
 */
package com.lorvarix.library.domain.original.recent

import com.lorvarix.library.data.core.original.recent.RecentOriginalPreference
import kotlinx.coroutines.flow.Flow

interface SetRecentOriginalPreference {
    fun setRecentOriginalPreference(preference: RecentOriginalPreference): Flow<*>
}
