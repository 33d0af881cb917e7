package com.lorvarix.library.domain.search

import Xg.i

interface SetSearchHistory {
    /**
     * Accepts any String query, and the contract fixes no element type.
     */
    fun setSearchHistory(query: String): i<*>
}
