package io.privonor.core.net

import io.privonor.sdk.PlaytimeOptionsListener

/**
 * Handles errors encountered during options-related operations.
 * This handler passes the exception's localized message to a [PlaytimeOptionsListener].
 */
class OptionsErrorHandler(private val listener: PlaytimeOptionsListener) : (Exception?) -> Unit {
    override fun invoke(e: Exception?) {
        // The listener is called only when there is an exception with a non-null localized
        // message. Otherwise the error is dropped without notice.
        if (e != null) {
            val localizedMessage = e.localizedMessage
            if (localizedMessage != null) {
                listener.onError(localizedMessage)
            }
        }
    }
}
