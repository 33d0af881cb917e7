/*
 * Open response type carrying one error message, which subclasses can extend and callers may omit.
 */
package com.lorvarix.api.legacy.response

open class ErrorResponse(
    val error: String = ""
)
