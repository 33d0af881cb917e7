package com.lorvarix.library.domain.user

import Xg.i

interface SyncUserAdultPreference {
    /**
     * The adult flag is the only input, and no token is taken.
     */
    fun syncUserAdultPreference(adult: Boolean): i
}
