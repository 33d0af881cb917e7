/*
 * Invoke-style contract for caching the main navigation, taking no arguments.
 */
package com.lorvarix.library.domain.main

import kotlinx.coroutines.flow.Flow

interface SetCacheMainNavigation {
    operator fun invoke(): Flow<*>
}
