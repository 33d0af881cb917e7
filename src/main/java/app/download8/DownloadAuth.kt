/*
 * Groups an access token, a device id and an optional device fingerprint.
 */
package app.download8

internal data class DownloadAuth(
    val accessToken: String,
    val deviceId: String,
    val deviceFingerprint: String?
)
