package com.lorvarix.library.domain.comic.library

import Xg.i

/**
 * The invoke operator lets callers call an instance like a function.
 */
interface GetStateLibraryPreference {

    operator fun invoke(): i
}
