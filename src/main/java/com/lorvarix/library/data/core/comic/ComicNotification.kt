package com.lorvarix.library.data.core.comic

/**
 * Model class for comic on/off notification.
 * @param notification The comic notification is on(true) or off(false).
 */
data class ComicNotification(private val notification: Boolean)
