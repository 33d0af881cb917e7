/*
 * Declares an invokable source of coin product groups, typed only as Flow<*>.
 */
package com.lorvarix.library.domain.billing

import kotlinx.coroutines.flow.Flow

interface GetCoinProductGroups {
    operator fun invoke(): Flow<*>
}
