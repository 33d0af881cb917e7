package io.privonor.sdk.studio

/**
 * Result of a permissions request.
 */
interface PlaytimePermissionsListener {
    fun onReceived(response: PlaytimePermissionsResponse)

    fun onError(error: PlaytimeResponseError?)
}
