/*
 * Declares a lookup from an integer type to an untyped flow.
 */
package com.lorvarix.library.domain.comic.subscriptions

import kotlinx.coroutines.flow.Flow

interface GetStateSubscriptionsSearch {
    fun getStateSubscriptionsSearch(type: Int): Flow<*>
}
