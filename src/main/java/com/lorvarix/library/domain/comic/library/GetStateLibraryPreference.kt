package com.lorvarix.library.domain.comic.library

import kotlinx.coroutines.flow.Flow as i

/**
 * The invoke operator lets callers call an instance like a function.
 */
interface GetStateLibraryPreference {

    operator fun invoke(): i<*>
}
