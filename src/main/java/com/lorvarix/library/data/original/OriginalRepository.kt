/*
 * Declares one paged lookup of originals, taking an optional preference, offset and limit.
 */
package com.lorvarix.library.data.original

import com.lorvarix.library.data.core.original.OriginalPreference
import kotlinx.coroutines.flow.Flow

interface OriginalRepository {
  fun get(
    preference: OriginalPreference?,
    offset: Int,
    limit: Int
  ): Flow<Any>
}
