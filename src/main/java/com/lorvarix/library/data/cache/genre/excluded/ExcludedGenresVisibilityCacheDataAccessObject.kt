/*
 * Declares storage for the single excluded-genres visibility record. Saving suspends, and loading
 * returns a Flow whose value may be null.
 */
package com.lorvarix.library.data.cache.genre.excluded

import com.lorvarix.library.data.cache.genre.excluded.model.ExcludedGenresVisibilityEntity
import kotlinx.coroutines.flow.Flow

interface ExcludedGenresVisibilityCacheDataAccessObject {
    suspend fun saveVisibility(entity: ExcludedGenresVisibilityEntity)

    fun loadVisibility(): Flow<ExcludedGenresVisibilityEntity?>
}
