/*
 * Declares an invokable, parameterless source of an untyped flow of values.
 */
package com.lorvarix.library.domain.update

import kotlinx.coroutines.flow.Flow

interface GetUpdateStateInformation {
    operator fun invoke(): Flow<Any>
}
