/*
 * Holds four nullable Boolean flags, so each may be true, false or null.
 */
package com.lorvarix.library.data.remote.user.agreement.model

data class UserAgreementViewResponse(
    val collectingBirth: Boolean?,
    val marketingEmail: Boolean?,
    val timer: Boolean?,
    val subscription: Boolean?
)
