/*
 * Request body pairing an integer license id with an event timestamp string.
 */
package com.lorvarix.library.data.remote.offline.model

data class DownloadRecordRequest(
    val licenseId: Int,
    val eventAt: String
)
