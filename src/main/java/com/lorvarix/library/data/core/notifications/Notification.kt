/*
 * Holds one notification; read is the only mutable field, and link may be null.
 */
package com.lorvarix.library.data.core.notifications

data class Notification(
    val id: String,
    val title: String,
    val description: String,
    val link: String?,
    val issuedAt: Long,
    var read: Boolean
)
