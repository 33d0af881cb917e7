/*
 * Typed errors for setting a membership, built on Error so they can be thrown; a raw integer code
 * is mapped to one of two subclasses by the companion factory.
 */
package com.lorvarix.library.data.remote.membership.model

sealed class SetMembershipRemoteError(
  val code: ErrorCode,
  message: String? = null,
  cause: Throwable? = null
) : Error(message, cause) {

  data class RestartMembershipExpired(
    override val message: String? = null,
    override val cause: Throwable? = null
  ) : SetMembershipRemoteError(
    code = ErrorCode.RestartMembershipExpired,
    message = message,
    cause = cause
  )

  data class Fail(
    override val message: String? = null,
    override val cause: Throwable? = null
  ) : SetMembershipRemoteError(
    code = ErrorCode.Fail,
    message = message,
    cause = cause
  )


  enum class ErrorCode(val code: Int) {
    RestartMembershipExpired(-59616),
    Fail(-1)
  }

  companion object {
    /**
     * This factory never sets cause, so errors made here carry only the message.
     */
    fun toSetMembershipRemoteError(code: Int, message: String? = null): SetMembershipRemoteError {
      // Only an exact match with RestartMembershipExpired's code picks that subclass; any other
      // value, including Fail's own -1, falls to Fail.
      return if (code == ErrorCode.RestartMembershipExpired.code) {
        RestartMembershipExpired(message = message)
      } else {
        Fail(message = message)
      }
    }
  }
}
