package com.lorvarix.library.domain.user

import Xg.i

/**
 * Takes no token or id, so any input must come from implementation state.
 */
interface GetStateUser {
    fun invoke(): i
}
