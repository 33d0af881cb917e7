package com.lorvarix.library.data.free

import com.lorvarix.library.data.core.free.FreePreference
import kotlinx.coroutines.flow.Flow as i

interface FreeRepository {
  fun getCachedFree(): i<FreePreference?>
  fun getCachedFreeByPreference(preference: FreePreference): i<FreePreference>
  /**
   * The default implementation passes offset and limit to the remote source unchanged.
   */
  fun get(preference: FreePreference, offset: Int, limit: Int): i<*>
  fun getRecent(token: com.lorvarix.library.data.core.AuthToken, id: Long): i<*>
  }
