/*
 * Invoke-style contract for observing all recent original preference state.
 */
package com.lorvarix.library.domain.original.recent

import kotlinx.coroutines.flow.Flow

interface GetStateRecentOriginalPreference {
    operator fun invoke(): Flow<*>
}
