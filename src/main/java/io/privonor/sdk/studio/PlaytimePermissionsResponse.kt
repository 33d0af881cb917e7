package io.privonor.sdk.studio

/**
 * The answer to a permissions request.
 */
data class PlaytimePermissionsResponse(val permissions: PlaytimePermissions)
