/*
 * Declares an invokable, parameterless source of a Boolean flow, so callers write instance().
 */
package com.lorvarix.library.domain.settings

import kotlinx.coroutines.flow.Flow

interface GetImageInspector {
    operator fun invoke(): Flow<Boolean>
}
