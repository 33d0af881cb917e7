/*
 * Error type whose four constructors forward a detail value to LorvarixException. The two
 * constructors that get no message build "LorvarixGeneralError (n)", where n comes from
 * ErrorCodeFactory.makeErrorCode(1, details). The two constructors that take a throwable call a
 * different super constructor and pass 1 ahead of the detail.
 */
package com.lorvarix.core.error

import androidx.annotation.Keep
import app.billing.ui.ErrorCodeFactory

@Keep
class LorvarixGeneralError : LorvarixException {
  companion object {}
  constructor(details: Int, detailMessage: String?) : super(details, detailMessage)
  /**
   * With no message given, the text is built from ErrorCodeFactory.makeErrorCode(1, details), under
   * the name LorvarixGeneralError.
   */
  constructor(details: Int) : super(
    details,
    formatMessage(
      ErrorCodeFactory.makeErrorCode(1, details),
      representation = "LorvarixGeneralError"
    )
  )

  /**
   * Keeps the caller's message unchanged and adds the cause; a null message is passed through as
   * is.
   */
  constructor(
    details: Int,
    detailMessage: String?,
    throwable: Throwable?
  ) : super(1, details, detailMessage, throwable)

  constructor(details: Int, throwable: Throwable?) : super(
    1,
    details,
    formatMessage(
      ErrorCodeFactory.makeErrorCode(1, details),
      representation = "LorvarixGeneralError"
    ),
    throwable
  )
}
