/*
 * Reacts to a download-complete broadcast. If the broadcast is for the updater's own download and
 * DownloadManager reports success, it starts the package installer and finishes the activity. It
 * reads downloadId, downloadFileName, activity and statusCallback from the ApkUpdater it was built
 * with.
 */
package app.ui

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Environment
import android.util.Log
import android.widget.Toast
import java.io.File

class DownloadCompleteReceiver(private val update: ApkUpdater) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L)
        val downloadId = update.downloadId
        // The -1 check matters because a broadcast without the id extra also yields -1, and it
        // must not match an updater that has not downloaded.
        if (downloadId != -1L && downloadId == id && isSuccessful(context, id)) {
            update.statusCallback(2132017236)
            val activity = update.activity
            // If starting the installer throws, the activity is not finished, and the error is
            // logged and a short toast is shown instead.
            try {
                val externalFilesDir = activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
                activity.startActivity(
                    ApkUpdater.installIntent(activity, File(externalFilesDir, update.downloadFileName))
                )
                activity.finish()
            } catch (e: Throwable) {
                Log.e("UpdateState", "installAPK", e)
                Toast.makeText(activity, 2132017642, Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun isSuccessful(context: Context, id: Long): Boolean {
        val manager = context.getSystemService(Context.DOWNLOAD_SERVICE) as? DownloadManager ?: return false
        // use closes the cursor. A null cursor, an empty result or any status other than
        // successful returns false.
        manager.query(DownloadManager.Query().setFilterById(id))?.use { c ->
            return c.moveToFirst() &&
                c.getInt(c.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_SUCCESSFUL
        }
        return false
    }
}
