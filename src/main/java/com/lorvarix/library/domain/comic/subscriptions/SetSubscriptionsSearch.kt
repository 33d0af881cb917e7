package com.lorvarix.library.domain.comic.subscriptions

import Xg.i

/**
 * A search update takes an integer type and a non-null query.
 */
interface SetSubscriptionsSearch {
    fun setSubscriptionsSearch(type: Int, query: String): i<*>
}
