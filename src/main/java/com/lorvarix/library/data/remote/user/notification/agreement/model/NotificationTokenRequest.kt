package com.lorvarix.library.data.remote.user.notification.agreement.model

/**
 * All three fields are non-null and must be supplied by the caller.
 */
data class NotificationTokenRequest(
    val token: String,
    val deviceId: String,
    val timezone: String
)
