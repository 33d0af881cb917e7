/*
 * Declares setSubscriptionsSearch, which pairs an integer type with a non-null query.
 */
package com.lorvarix.library.domain.comic.subscriptions

import kotlinx.coroutines.flow.Flow

interface SetSubscriptionsSearch {
    fun setSubscriptionsSearch(type: Int, query: String): Flow<*>
}
