/*
 * Declares the per-user agreement lookup, returning a flow of unspecified element type.
 */
package com.lorvarix.library.domain.user.notification.agreement

import kotlinx.coroutines.flow.Flow

interface GetNotificationAgreement {

    fun getNotificationAgreement(userId: Long): Flow<*>
}
