package com.lorvarix.library.domain.comic.rental

import Xg.i

/**
 * Called like a function, with no token or other argument.
 */
interface GetRentalsPreference {
    operator fun invoke(): i<*>
}
