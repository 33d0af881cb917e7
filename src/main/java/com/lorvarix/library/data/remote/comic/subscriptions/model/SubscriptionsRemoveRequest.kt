/*
 * Body for bulk subscription removal; contentIds is null when not given.
 */
package com.lorvarix.library.data.remote.comic.subscriptions.model

data class SubscriptionsRemoveRequest(
        val contentIds: List<String>? = null
)
