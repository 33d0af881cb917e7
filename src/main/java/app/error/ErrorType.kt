package app.error

/**
 * Why a download failed: app.util3.UrlExpired, IoFailure, InsufficientStorage, or a
 * app.util3.Failure wrapping the exception.
 */
abstract class ErrorType
