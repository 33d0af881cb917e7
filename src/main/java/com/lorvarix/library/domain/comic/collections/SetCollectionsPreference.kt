/*
 * Declares a write of a CollectionsPreference, the same type GetCollectionsPreference emits, and
 * its Flow carries only Unit.
 */
package com.lorvarix.library.domain.comic.collections

import com.lorvarix.library.data.core.comic.collections.CollectionsPreference
import kotlinx.coroutines.flow.Flow

interface SetCollectionsPreference {
    fun setCollectionsPreference(preference: CollectionsPreference): Flow<Unit>

}
