package app.util3

import app.error.ErrorType

/** The download URL expired before the file was fetched. */
object UrlExpired : ErrorType() {
    override fun toString(): String = "UrlExpired"
}

/** Reading or writing the download failed. */
object IoFailure : ErrorType() {
    override fun toString(): String = "IoFailure"
}

/** The device has no room left for the download. */
object InsufficientStorage : ErrorType() {
    override fun toString(): String = "InsufficientStorage"
}
