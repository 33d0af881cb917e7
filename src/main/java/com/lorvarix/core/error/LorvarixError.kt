package com.lorvarix.core.error

import android.os.Bundle
import java.util.Locale

abstract class LorvarixError(code: Int, message: String?, cause: Throwable?) :
  Error(message, cause) {

  var code = 0

  var extra: Bundle? = null
    private set

  init {
    this.code = code
  }

  /**
   * It returns this, so the call can be chained after construction.
   */
  fun setExtra(extra: Bundle): LorvarixError {
    this.extra = extra
    return this
  }

  companion object {

    /**
     * Locale.US keeps the digits ASCII whatever the device locale is. For example,
     * ("LorvarixRemoteError", -5) gives "LorvarixRemoteError (-5)".
     */
    @JvmStatic
    fun formatMessage(code: Int, representation: String): String {
      return String.format(
        Locale.US,
        "%s (%d)",
        *arrayOf<Any?>(representation, code)
      )
    }
  }
}
