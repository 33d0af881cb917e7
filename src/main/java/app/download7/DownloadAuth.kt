/*
 * Holds the access token, device id and device fingerprint as one value; toString prints all
 * three, labelled, in declaration order.
 */
package app.download7

internal data class DownloadAuth(
    val accessToken: String,
    val deviceId: String,
    val deviceFingerprint: String
) {
    override fun toString(): String {
        return StringBuilder()
            .append("DownloadAuth(accessToken=").append(accessToken)
            .append(", deviceId=").append(deviceId)
            .append(", deviceFingerprint=").append(deviceFingerprint)
            .append(')')
            .toString()
    }
}
