/*
 * Holds two Boolean consent flags, one for daytime and one for night.
 */
package com.lorvarix.library.data.remote.user.notification.agreement.model

data class NotificationAgreementRequest(
    val daytimeAgreed: Boolean,
    val nightAgreed: Boolean
)
