/*
 * Contract that takes an adult flag and returns a flow of any type.
 */
package com.lorvarix.library.domain.user

import kotlinx.coroutines.flow.Flow

interface SyncUserAdultPreference {
    fun syncUserAdultPreference(adult: Boolean): Flow<*>
}
