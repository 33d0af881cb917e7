/*
 * Invoke-style contract for observing main navigation state, with untyped elements.
 */
package com.lorvarix.library.domain.main

import kotlinx.coroutines.flow.Flow

interface GetStateMainNavigation {
    operator fun invoke(): Flow<*>
}
