/*
 * Response wrapper whose agreement view is nullable, so readers must null-check it first.
 */
package com.lorvarix.library.data.remote.user.model

data class UserAgreementsResponse(val userAgreementView: UserAgreementViewResponse?)
