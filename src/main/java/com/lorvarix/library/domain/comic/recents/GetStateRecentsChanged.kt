/*
 * Declares an invokable use case whose implementation returns the cached recents flow.
 */
package com.lorvarix.library.domain.comic.recents

import kotlinx.coroutines.flow.Flow

interface GetStateRecentsChanged {

    operator fun invoke(): Flow<*>
}
