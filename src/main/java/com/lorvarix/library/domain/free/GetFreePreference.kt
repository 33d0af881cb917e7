/*
 * Invokable contract returning an untyped flow for the free preference.
 */
package com.lorvarix.library.domain.free

import kotlinx.coroutines.flow.Flow

interface GetFreePreference {
    operator fun invoke(): Flow<*>
}
