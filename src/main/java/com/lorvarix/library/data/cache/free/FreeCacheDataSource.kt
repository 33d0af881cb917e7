/*
 * Reads and stores the free preference as Flows; the nullable read type allows for an absent
 * preference.
 */
package com.lorvarix.library.data.cache.free

import com.lorvarix.library.data.core.free.FreePreference
import kotlinx.coroutines.flow.Flow

interface FreeCacheDataSource {

    fun getPreference(): Flow<FreePreference?>

    fun setPreference(preference: FreePreference): Flow<FreePreference>
}
