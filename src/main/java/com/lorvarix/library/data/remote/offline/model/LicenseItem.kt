/*
 * Gson-mapped license entry for one episode: encrypted key, archive URL, hash, byte size, image
 * count and issue/expiry strings.
 */
package com.lorvarix.library.data.remote.offline.model

import com.google.gson.annotations.SerializedName

/**
 * Only drmStatus and status are nullable, so code reading them must handle null.
 */
data class LicenseItem (
    /**
     * 서버 JSON 키는 `id` 이며 @SerializedName 으로 licenseId 에 매핑한다.
     */
    @SerializedName("id")
    val licenseId: String,
    val episodeId: Long,
    val contentId: Long,
    val encryptedCek: String,
    val downloadUrl: String,
    val zipFileHash: String,
    val zipFileSize: Long,
    val imageCount: Int,
    val issuedAt: String,
    val expiresAt: String,
    val drmStatus: String?,
    val status: String?
)
