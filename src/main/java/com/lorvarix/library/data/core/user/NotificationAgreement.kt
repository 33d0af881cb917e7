/*
 * Holds the push, daytime and night consent flags, with optional agreement time strings.
 */
package com.lorvarix.library.data.core.user

data class NotificationAgreement(
    val pushAgreed: Boolean,
    val daytimeAgreed: Boolean,
    val nightAgreed: Boolean,
    val daytimeAgreedAt: String?,
    val nightAgreedAt: String?
)
