/*
 * Holds a single Boolean notification flag as its only data.
 */
package com.lorvarix.library.data.remote.comic.subscription.model

data class ComicNotificationRequest(
    val notification: Boolean
)
