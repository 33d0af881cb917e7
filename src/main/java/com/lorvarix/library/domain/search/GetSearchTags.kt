/*
 * Operator-invoke contract for loading search tags as Flow<*>.
 */
package com.lorvarix.library.domain.search

import kotlinx.coroutines.flow.Flow

interface GetSearchTags {
    operator fun invoke(): Flow<*>
}
