package app.comic.archive

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import app.comic.dialog.EpisodePurchaseDialog2
import com.lorvarix.comics.R

// Moved unchanged out of ComicArchive's companion, so the manifest parser there no longer waits on
// the purchase dialog.
fun createViewerFragment(
    isDownloaded: Boolean = false,
    fragmentProvider: (() -> Unit)? = null,
    unlockAction: ((String, Any?) -> Unit)? = null,
): EpisodePurchaseDialog2 {
    return EpisodePurchaseDialog2(unlockAction, fragmentProvider).apply {
        arguments = Bundle().apply {
            putBoolean("is_download", isDownloaded)
        }
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.Base_Theme_Fullscreen)
    }
}
