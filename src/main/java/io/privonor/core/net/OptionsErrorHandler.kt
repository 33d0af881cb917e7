package io.privonor.core.net

import io.privonor.sdk.PlaytimeOptionsListener

/**
 * Handles errors encountered during options-related operations.
 * This handler passes the exception's localized message to a [PlaytimeOptionsListener].
 */
class OptionsErrorHandler(private val listener: PlaytimeOptionsListener) : (Exception?) -> Unit {
    override fun invoke(e: Exception?) {
        // The listener is called whenever there is an exception. If it has no localized
        // message, the exception's string form is passed instead.
        if (e != null) {
            val localizedMessage = e.localizedMessage ?: e.toString()
            listener.onError(localizedMessage)
        }
    }
}
