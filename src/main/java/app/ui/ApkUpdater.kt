/*
 * Downloads an update package through the system DownloadManager and builds the intent that
 * installs it. download stores downloadFileName and downloadId, and DownloadCompleteReceiver reads
 * both when a completion broadcast arrives. Until download has run, downloadId stays -1 and
 * downloadFileName is unset.
 */
package app.ui

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import java.io.File

class ApkUpdater(
    val activity: AppCompatActivity,
    val statusCallback: (Int) -> Unit,
) {
    lateinit var downloadFileName: String
    /**
     * -1 means nothing has been enqueued yet; the receiver ignores every broadcast while this
     * holds.
     */
    var downloadId: Long = -1L
    val downloadManager by lazy {
        activity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
    }
    /**
     * The receiver keeps this updater so it can read the download id, file name, activity and
     * callback later.
     */
    val receiver = DownloadCompleteReceiver(this)

    fun download(url: String) {
        val externalFilesDir = activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
        // Remove update packages left over from earlier downloads
        externalFilesDir?.absolutePath?.let { File(it) }
            ?.takeIf { it.isDirectory }
            ?.listFiles()
            ?.filter { it.name.startsWith("appupdate_") }
            ?.filter { it.name.endsWith(".apk") }
            ?.forEach { it.delete() }
        // The timestamp keeps each name unique, and the appupdate_ prefix and .apk suffix are
        // exactly what the cleanup above deletes.
        downloadFileName = "appupdate_${System.currentTimeMillis()}.apk"
        val request = DownloadManager.Request(Uri.parse(url))
        request.setTitle(activity.getString(2132017594))
        request.setDestinationInExternalFilesDir(activity, Environment.DIRECTORY_DOWNLOADS, downloadFileName)
        downloadId = downloadManager.enqueue(request)
        DownloadManager.Query().setFilterById(downloadId)
    }

    companion object {
        fun installIntent(context: Context, file: File): Intent {
            // FileProvider rejects the file unless the authority, package name plus .fileprovider,
            // matches a provider declared for the app that exposes this path.
            val uriForFile = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
            val intent = Intent(Intent.ACTION_VIEW)
                .setDataAndType(uriForFile, "application/vnd.android.package-archive")
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // Read permission lets the installer open the content URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            return intent
        }
    }
}
