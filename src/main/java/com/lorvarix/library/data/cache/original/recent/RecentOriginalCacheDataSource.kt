/*
 * Declares the cache-side contract for recent-original preferences: a list of general preference
 * entries plus one comic preference per authority. Every read and write returns a Flow instead of
 * suspending.
 */
package com.lorvarix.library.data.cache.original.recent

import com.lorvarix.library.data.core.original.recent.RecentOriginalComicPreference
import com.lorvarix.library.data.core.original.recent.RecentOriginalPreference
import kotlinx.coroutines.flow.Flow

interface RecentOriginalCacheDataSource {
    fun observePreference(authority: RecentOriginalPreference.Authority): Flow<RecentOriginalComicPreference>
    fun savePreference(preference: RecentOriginalPreference): Flow<RecentOriginalPreference>
    fun observePreferences(): Flow<List<RecentOriginalPreference?>>
    fun saveComicPreference(authority: RecentOriginalPreference.Authority, preference: RecentOriginalComicPreference): Flow<RecentOriginalComicPreference?>
}
