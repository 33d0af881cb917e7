/*
 * Bundles the destination file, signed URL, zip hash and expected size for one download.
 */
package app.download.state

import java.io.File

data class EpisodeDownloadRequest(
    val outputFile: File,
    val zipFileHash: String,
    val signedUrl: String,
    val expectedFileSize: Long
)
