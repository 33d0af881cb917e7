/*
 * Contract for a paged membership query with an optional active flag and size.
 */
package com.lorvarix.library.domain.membership

import kotlinx.coroutines.flow.Flow

interface GetMemberships {
    fun getMemberships(active: Boolean?, page: Int, size: Int?): Flow<*>
}
