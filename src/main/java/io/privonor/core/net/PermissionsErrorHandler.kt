package io.privonor.core.net

import io.privonor.sdk.studio.PlaytimePermissionsListener
import io.privonor.sdk.studio.PlaytimeResponseError

class PermissionsErrorHandler(private val listener: PlaytimePermissionsListener) : (Exception) -> Unit {
    override fun invoke(it: Exception) {
        // Passes the exception on as is, wrapped and without logging.
        listener.onError(PlaytimeResponseError(it))
    }
}
