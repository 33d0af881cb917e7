package com.lorvarix.library.domain.comic.restriction

import Xg.i

/**
 * Paged restrictions for one user id. page and size are plain Ints.
 */
interface GetRestrictionsPaging {
    fun getRestrictionsPaging(userId: Long, page: Int, size: Int): i<*>
}
