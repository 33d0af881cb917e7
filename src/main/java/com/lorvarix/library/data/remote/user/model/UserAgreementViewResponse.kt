/*
 * Response model with four agreement flags, all nullable, so each may be absent.
 */
package com.lorvarix.library.data.remote.user.model

data class UserAgreementViewResponse(val collectingBirth: Boolean?, val marketingEmail: Boolean?, val timer: Boolean?, val subscription: Boolean?)
