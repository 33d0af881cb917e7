package com.lorvarix.library.domain.search

import Xg.i

interface GetTagSearchGroups {
    /**
     * adult is the only filter this contract exposes to callers.
     */
    fun getTagSearchGroups(adult: Boolean): i<*>
}
