package app.comic.episodes

import android.view.View
import app.artistfilter.ArtistsBottomSheet
import app.image.emit.ComicEpisodeContentsScrollAdapter
import app.membership.settings.ThunkInvoker
import app.ui.support.BottomSheetPeekListener
import app.xapi2.XApiDeviceProvider
import com.lorvarix.comics.view.artist.ArtistsActivity
import velnorio.EpisodeContentsItemViewHolder

/**
 * Shared no-argument function whose behaviour is selected by [kind] and applied to [target].
 * Each kind casts target to one fixed type, so a target of any other type throws
 * ClassCastException. Kinds with no case of their own fall into the last branch.
 */
class DeferredAction(private val target: Any?, private val kind: Int) : () -> Any? {

    override fun invoke(): Any? {
        return when (kind) {
            14 -> {
                // The image holders read the adapter's current display mode on every bind.
                (target as ComicEpisodeContentsScrollAdapter).displayMode
            }
            15 -> {
                // A failed page load leaves the retry button for the reader.
                (target as EpisodeContentsItemViewHolder).retryButton.visibility = View.VISIBLE
                Unit
            }
            16 -> {
                // Retry of a failed load reruns the captured thunk.
                (target as ThunkInvoker).invoke()
            }
            18 -> {
                XApiDeviceProvider.buildDevice(target as XApiDeviceProvider)
            }
            27 -> {
                (target as ArtistsActivity).onBackPressedDispatcher.onBackPressed()
                Unit
            }
            else -> {
                // Kind 28. Sizes the sheet to its content once laid out and expands it.
                val sheet = target as ArtistsBottomSheet
                BottomSheetPeekListener(sheet, sheet.requireView())
            }
        }
    }
}
