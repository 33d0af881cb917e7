package io.privonor.core.net

import io.privonor.sdk.studio.PlaytimePermissionsListener
import io.privonor.sdk.studio.PlaytimeResponseError

/**
 * Wraps a [PlaytimePermissionsListener] as a `(Exception) -> Unit` function.
 *
 * Converts the raw exception to [PlaytimeResponseError] before calling the listener.
 *
 * @param listener The callback to notify on error.
 */
class ErrorListenerAdapter(private val listener: PlaytimePermissionsListener) :
    (Exception) -> Unit
{
    // Every exception, whatever its type, reaches the listener only through onError as a
    // PlaytimeResponseError.
    override fun invoke(exception: Exception) {
        listener.onError(PlaytimeResponseError(exception))
    }
}
