package app.download.state

import app.error.ErrorType

/**
 * Failure state that carries its cause as an ErrorType (UrlExpired, IoFailure, InsufficientStorage
 * or a Failure wrapping the exception).
 */
data class Failed(
    val cause: ErrorType
) : DownloadStateBase()
