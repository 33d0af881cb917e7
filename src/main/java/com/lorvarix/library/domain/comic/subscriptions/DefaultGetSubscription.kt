/*
 * Implements the GetSubscription interface, which has no members, around a SubscriptionsRepository
 * and adds no operations of its own.
 */
package com.lorvarix.library.domain.comic.subscriptions

import com.lorvarix.library.data.comic.subscriptions.SubscriptionsRepository

class DefaultGetSubscription(
    private val repository: SubscriptionsRepository
) : GetSubscription {
    companion object
}
