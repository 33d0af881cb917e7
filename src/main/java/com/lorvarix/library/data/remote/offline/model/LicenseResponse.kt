/*
 * Response wrapper holding a numeric code and a list of LicenseItem entries.
 */
package com.lorvarix.library.data.remote.offline.model

data class LicenseResponse (
    val code: Int,
    val data: List<LicenseItem>
)
