/*
 * Holds optional content ids as strings, which stay null when the argument is omitted.
 */
package com.lorvarix.library.data.remote.comic.subscription.model

data class SubscriptionsRemoveRequest(
    val contentIds: List<String>? = null
)
