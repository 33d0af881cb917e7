/*
 * Contract for setting a membership by its id and type strings.
 */
package com.lorvarix.library.domain.membership

import kotlinx.coroutines.flow.Flow

interface SetMembership {
    fun setMembership(membershipId: String, type: String): Flow<*>
}
