/*
 * Response holding an optional view of agreement flags. The view and every flag default to null,
 * so any value that is absent stays null.
 */
package com.lorvarix.library.data.remote.user.agreement.model

data class UserAgreementsResponse(
  val userAgreementView: View? = null
) {
  data class View(
    val collectingBirth: Boolean? = null,
    val marketingEmail: Boolean? = null,
    val timer: Boolean? = null,
    val subscription: Boolean? = null
  )
}
