/*
 * One notification; link may be absent, and only isRead can change.
 */
package com.lorvarix.api.common.model

data class Notification(
    val id: String,
    val title: String,
    val description: String,
    val issuedAt: Long,
    val link: String? = null,
    var isRead: Boolean
)
