package app.download.state

import app.util3.ErrorType

/**
 * Failure state that carries its cause as an ErrorType (UrlExpired, IoFailure, InsufficientStorage
 * or a Failure wrapping the exception).
 */
data class Failed(
    val cause: ErrorType
) : DownloadStateBase()
