/*
 * Every field is nullable with a null default, so absent values stay null.
 */
package com.lorvarix.library.data.remote.user.notification.model

data class NotificationResponse(
    val id: String? = null,
    val title: String? = null,
    val description: String? = null,
    val link: String? = null,
    val issuedAt: Long? = null,
    val isRead: Boolean? = null
)
