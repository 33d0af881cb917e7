package com.lorvarix.library.data.remote.user.notification.agreement.model

/**
 * token and deviceId are non-null; timezone may be left out.
 */
data class NotificationTokenRequest(
    val token: String,
    val deviceId: String,
    val timezone: String?
)
