/*
 * An account error built on LorvarixException: every constructor but the four-argument one fixes
 * the error type at 2 and passes no cause.
 */
package app.error2

import app.billing.ui.ErrorCodeFactory
import com.lorvarix.core.error.LorvarixError
import com.lorvarix.core.error.LorvarixException

class LorvarixAccountError : LorvarixException {

  // The third argument is ignored; no cause is passed on.
  constructor(code: Int, detailMessage: String, extra: Any?) : super(2, code, detailMessage, null)

  /**
   * Uses code 2, with a message formatted from error code (2, 2) and the class name.
   */
  constructor()
    : this(2, LorvarixError.formatMessage(ErrorCodeFactory.makeErrorCode(2, 2), "LorvarixAccountError"), null)

  constructor(code: Int, detailMessage: String) : this(code, detailMessage, null)

  constructor(type: Int, code: Int, detailMessage: String?, cause: Throwable?) : super(type, code, detailMessage, cause)
}
