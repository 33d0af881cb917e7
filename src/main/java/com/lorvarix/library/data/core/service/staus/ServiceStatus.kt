/*
 * Models service availability as four closed states that a when expression can match exhaustively.
 */
package com.lorvarix.library.data.core.service.staus

sealed class ServiceStatus {
  data object Available : ServiceStatus()
  data class Unavailable(val message: String, val detail: String, val contact: String) : ServiceStatus()
  data class Down(val message: String, val detail: String, val contact: String) : ServiceStatus()
  /**
   * The cause is optional and is null when omitted.
   */
  data class Undefined(val cause: Throwable? = null) : ServiceStatus()
}
