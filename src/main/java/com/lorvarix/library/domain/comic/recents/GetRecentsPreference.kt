/*
 * Declares an invokable recents-preference use case returning an untyped flow.
 */
package com.lorvarix.library.domain.comic.recents

import kotlinx.coroutines.flow.Flow

interface GetRecentsPreference {

    operator fun invoke(): Flow<*>
}
