/*
 * Error for remote failures that keeps two codes. remoteCode is the value the caller passed,
 * annotated to lie between -999999 and -1. The inherited code is derived from it and a category by
 * RemoteCodeValidator.remoteCode, with category 0 in every constructor except the first.
 * Constructors given no message build "LorvarixRemoteError (code)" from the derived code, and
 * getDetail reads a detail back from that same code.
 */
package com.lorvarix.core.error

import app.billing.ui.RemoteCodeValidator
import androidx.annotation.IntRange
import androidx.annotation.Keep
import kotlin.math.abs

@Keep
class LorvarixRemoteError : LorvarixError {

  /**
   * Raw value as passed to the constructor, while the inherited code holds the converted value, so
   * the two can differ.
   */
  val remoteCode: Int

  constructor(
    @IntRange(from = -999999L, to = -1L) remoteCode: Int,
    category: Int
  ) :
      super(

        code = remoteCode(remoteCode, category),
        message = formatMessage(
          remoteCode(remoteCode, category),
          representation = "LorvarixRemoteError"
        ),
        cause = null
      ) {
    this.remoteCode = remoteCode
  }

  @Deprecated("Can't support category")
  constructor(
    @IntRange(from = -999999L, to = -1L) remoteCode: Int
  ) : super(
    remoteCode(remoteCode, 0),
    formatMessage(
      remoteCode(remoteCode, 0), representation = "LorvarixRemoteError"
    ),
    null
  ) {
    this.remoteCode = remoteCode
  }

  constructor(
    @IntRange(from = -999999L, to = -1L) remoteCode: Int,
    message: String?
  ) : super(code = remoteCode(remoteCode, 0), message, null) {
    this.remoteCode = remoteCode
  }

  constructor(
    @IntRange(from = -999999L, to = -1L)remoteCode: Int,
    throwable: Throwable?
  ) : super(
    code = remoteCode(remoteCode, 0),
    message = formatMessage(remoteCode(remoteCode, 0), representation = "LorvarixRemoteError"),
    cause = throwable
  ) {
    this.remoteCode = remoteCode
  }

  constructor(
    @IntRange(from = -999999L, to = -1L) remoteCode: Int,
    message: String?,
    throwable: Throwable?
  ) : super(
    code = remoteCode(remoteCode, 0),
    message = message,
    cause = throwable
  ) {
    this.remoteCode = remoteCode
  }

  /**
   * Keeps the last five decimal digits without a sign. Kotlin's % takes the sign of the dividend,
   * so a code of -312345 gives -12345, which abs turns into 12345.
   */
  fun getDetail(): Int {
    return abs(code % 100_000)
  }

  companion object {

    /**
     * Every constructor derives its code through here, passing null as the validator's first
     * argument.
     */
    private fun remoteCode(remoteCode: Int, category: Int): Int =
      RemoteCodeValidator.remoteCode(null, remoteCode, category)

    private val TYPE = 2

    /**
     * Written as -300_00, this equals -30000 and can be passed as the category to the first
     * constructor.
     */
    const val CATEGORY_COIN_ZONE = -300_00
  }
}
