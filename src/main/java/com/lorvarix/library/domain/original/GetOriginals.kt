/*
 * Contract for paged originals, where preference may be null but page and size may not.
 */
package com.lorvarix.library.domain.original

import com.lorvarix.library.data.core.original.OriginalPreference
import kotlinx.coroutines.flow.Flow

interface GetOriginals {
    fun getOriginals(preference: OriginalPreference?, page: Int, size: Int): Flow<*>
}
