/*
 * Reacts to an artist tap in the publishers case: an empty or null list does nothing, one artist
 * starts its deeplink activity, and several show ArtistsBottomSheet with the publishers filter as
 * its target.
 */
package app.comics.episodes

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.artistfilter.ArgumentKey
import app.artistfilter.ArtistFilter
import app.artistfilter.ArtistsBottomSheet
import app.deeplink.DeeplinkIntents
import com.lorvarix.library.data.core.artist.Artist
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper

class ArtistPublishersAction(
    private val artists: List<Artist>?,
    private val fragment: Fragment,
    private val navigator: FragmentContextWrapper,
) {

    fun run() {
        when (artists?.count() ?: 0) {
            0 -> Unit
            1 -> openIxvaFen(artists)
            else -> openPublishersDialog()
        }
    }

    private fun openIxvaFen(artists: List<Artist>?) {
        artists?.firstOrNull()?. let {
            // If the only artist has no id, the early return skips starting the activity.
            fragment.startActivity(DeeplinkIntents.artistIntent(navigator, it.id ?: return))
        }
    }

    /**
     * runCatching keeps a failure to create or show the sheet from propagating, and run discards
     * the result.
     */
    private fun openPublishersDialog() = runCatching {
        ArtistsBottomSheet().apply {
            arguments = bundleOf(ArgumentKey.Target.value to ArtistFilter.Publishers.value)
            show(fragment.childFragmentManager, ArtistsBottomSheet::class.java.simpleName)
        }
    }
}
