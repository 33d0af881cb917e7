/*
 * Callable contract: invoking an instance returns a flow of any type.
 */
package com.lorvarix.library.domain.user

import kotlinx.coroutines.flow.Flow

interface GetStateUser {
    operator fun invoke(): Flow<*>
}
