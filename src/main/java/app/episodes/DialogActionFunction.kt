/*
 * Runs one dialog-related action on the download fragment, chosen by actionKind. Kind 0 returns
 * the current storage state value. Kinds 1 through 4 each clear currentDialog and return Unit. Any
 * other kind builds a date format from the storage-info string.
 */
package app.episodes

import app.artist3.createDateFormat
import app.coroutine.NoArgFunction
import com.lorvarix.comics.R

internal class DialogActionFunction(private val host: EpisodeDownloadFragment, private val actionKind: Int) : NoArgFunction {
    override fun invoke(): Any = when (actionKind) {
        0 -> {
            host.downloadViewModel.storageState().value
        }
        1 -> {
            host.currentDialog = null
            Unit
        }
        2 -> {
            host.currentDialog = null
            Unit
        }
        3 -> {
            host.currentDialog = null
            Unit
        }
        4 -> {
            host.currentDialog = null
            Unit
        }
        else -> host.context.createDateFormat(host.getString(R.string.episode_download_screen_storage_info))
    }
}
