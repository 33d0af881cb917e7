/*
 * Contract exposing the explore-detail preference as Flows: a read whose value may be null, and an
 * update.
 */
package com.lorvarix.library.data.cache.explore.detail

import kotlinx.coroutines.flow.Flow

import com.lorvarix.library.data.core.explore.ExploreDetailPreference

interface ExploreDetailCacheDataSource {
    fun getPreferences(): Flow<ExploreDetailPreference?>
    fun updatePreference(preference: ExploreDetailPreference): Flow<ExploreDetailPreference>
}
