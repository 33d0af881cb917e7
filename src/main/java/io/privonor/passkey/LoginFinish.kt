/*
 * Result of a passkey login, with an optional message and rewardsConnectId.
 */
package io.privonor.passkey

data class LoginFinish(
    val message: String?,
    val rewardsConnectId: String?
)
