/*
 * Contract for tag search groups filtered by the adult flag.
 */
package com.lorvarix.library.domain.search

import kotlinx.coroutines.flow.Flow

interface GetTagSearchGroups {
    fun getTagSearchGroups(adult: Boolean): Flow<*>
}
