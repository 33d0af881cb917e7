/*
 * Request body holding agreement flags, each string key mapped to true or false.
 */
package com.lorvarix.library.data.remote.user.agreement.model

data class UserAgreementsRequest(
  val agreements: Map<String, Boolean>
)
