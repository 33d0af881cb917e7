package com.lorvarix.library.domain.comic.subscriptions

import Xg.i

/**
 * Search setup keyed by an integer type, with no query string.
 */
interface InitializeSubscriptionsSearch {
    fun initializeSubscriptionsSearch(type: Int): i<*>
}
