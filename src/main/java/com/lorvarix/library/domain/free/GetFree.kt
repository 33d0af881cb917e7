/*
 * Contract for paged free-item lookup by preference, offset and limit.
 */
package com.lorvarix.library.domain.free

import com.lorvarix.library.data.core.free.FreePreference
import kotlinx.coroutines.flow.Flow

interface GetFree {
    fun getFree(preference: FreePreference, offset: Int, limit: Int): Flow<*>
}
