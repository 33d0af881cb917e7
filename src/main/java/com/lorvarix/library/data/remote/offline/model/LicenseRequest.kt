/*
 * Request body naming an episode plus the requesting device's id, fingerprint and public key.
 */
package com.lorvarix.library.data.remote.offline.model

data class LicenseRequest(
    val episodeId: Long,
    val deviceId: String,
    val deviceFingerprint: String,
    val publicKey: String
)
