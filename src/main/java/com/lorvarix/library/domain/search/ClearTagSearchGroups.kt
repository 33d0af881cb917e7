/*
 * Operator-invoke contract for clearing tag search groups, returning an untyped Flow.
 */
package com.lorvarix.library.domain.search

import kotlinx.coroutines.flow.Flow

interface ClearTagSearchGroups {
    operator fun invoke(): Flow<*>
}
