/*
 * Shares a text link to the comic through the system chooser, with the comic title as subject. It
 * then dismisses the dialog, which also happens when no context is available.
 */
package app.episodes

import android.content.Intent
import com.lorvarix.comics.R
import com.lorvarix.library.data.core.comic.episodes.ComicEpisodes
import java.util.Locale

internal class ShareComicCoroutine constructor(
        private val dialog: EpisodeActionsDialog,
        private val episodes: ComicEpisodes
) {
    suspend fun run() {
        if (dialog.context != null) {
            val server = dialog.server
            val settings = dialog.locale

            val dialogTitle = dialog.getString(R.string.episodes_share_dialog_title, episodes.comic.title)
            val title = episodes.comic.title
            // Locale.US keeps the formatting independent of the device locale. For a web url W, a
            // language L and an alias A, the text is W/L/comic/A.
            val text = String.format(Locale.US, "%s/%s/comic/%s", server.webUrl(settings.loadLocaleType()), settings.getLanguage2(), episodes.comic.alias)

            val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_SUBJECT, title).putExtra(Intent.EXTRA_TEXT, text)
            dialog.startActivity(Intent.createChooser(intent, dialogTitle))
        }
        dialog.dismiss()
    }
}
