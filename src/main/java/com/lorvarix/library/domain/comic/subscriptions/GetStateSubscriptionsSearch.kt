package com.lorvarix.library.domain.comic.subscriptions

import Xg.i

/**
 * Search state lookup keyed only by an integer type value.
 */
interface GetStateSubscriptionsSearch {
    fun getStateSubscriptionsSearch(type: Int): i<*>
}
