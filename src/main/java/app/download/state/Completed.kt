/*
 * Successful download state that holds the finished file.
 */
package app.download.state

import java.io.File

data class Completed(
    val file: File
) : DownloadStateBase()
