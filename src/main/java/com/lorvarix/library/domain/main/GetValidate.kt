/*
 * Invoke-style contract for reading the validate state, with star-projected elements.
 */
package com.lorvarix.library.domain.main

import kotlinx.coroutines.flow.Flow

interface GetValidate {
    operator fun invoke(): Flow<*>
}
