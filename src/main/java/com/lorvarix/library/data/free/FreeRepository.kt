/*
 * Declares the free-content contract: reading and saving a cached FreePreference, a paged get, and
 * a getRecent query by AuthToken and id. The last two return Flow<*>, so callers must cast what
 * they receive.
 */
package com.lorvarix.library.data.free

import com.lorvarix.library.data.core.free.FreePreference
import kotlinx.coroutines.flow.Flow

interface FreeRepository {
  fun getCachedFree(): Flow<FreePreference?>
  fun getCachedFreeByPreference(preference: FreePreference): Flow<FreePreference>
  fun get(preference: FreePreference, offset: Int, limit: Int): Flow<*>
  fun getRecent(token: com.lorvarix.library.data.core.AuthToken, id: Long): Flow<*>
  }
