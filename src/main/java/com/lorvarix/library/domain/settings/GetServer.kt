/*
 * Declares an invokable, parameterless source of a String flow, so callers write instance().
 */
package com.lorvarix.library.domain.settings

import kotlinx.coroutines.flow.Flow

interface GetServer {
    operator fun invoke(): Flow<String>
}
