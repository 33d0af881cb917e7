/*
 * Request body carrying both notification consent flags, and neither may be null.
 */
package com.lorvarix.library.data.remote.user.model

data class UserNotificationsRequest(val daytimeAgreed: Boolean, val nightAgreed: Boolean)
