/*
 * Declares one operation from an integer type to an untyped flow.
 */
package com.lorvarix.library.domain.comic.subscriptions

import kotlinx.coroutines.flow.Flow

interface InitializeSubscriptionsSearch {
    fun initializeSubscriptionsSearch(type: Int): Flow<*>
}
