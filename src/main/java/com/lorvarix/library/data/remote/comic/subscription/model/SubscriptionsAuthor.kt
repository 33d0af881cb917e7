/*
 * Wraps one non-null author name string in a data class.
 */
package com.lorvarix.library.data.remote.comic.subscription.model

data class SubscriptionsAuthor(
    val name: String
)
