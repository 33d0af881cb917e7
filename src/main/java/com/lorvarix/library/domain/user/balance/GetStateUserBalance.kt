package com.lorvarix.library.domain.user.balance

import Xg.i

/**
 * Takes no arguments, so no token can reach the implementation.
 */
interface GetStateUserBalance {
    fun invoke(): i
}
