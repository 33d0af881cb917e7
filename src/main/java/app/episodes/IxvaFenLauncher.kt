/*
 * Opens the artists of a comic's episodes. It gathers every artist from the comic's
 * non-publisher-and-label groups, then opens the artist deeplink when there is exactly one, or
 * shows ArtistsBottomSheet for that same filter when there are more.
 */
package app.episodes

import androidx.core.os.bundleOf
import app.artistfilter.ArgumentKey
import app.artistfilter.ArtistFilter
import app.artistfilter.ArtistsBottomSheet
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import app.deeplink.DeeplinkIntents
import com.lorvarix.library.data.core.artist.Artist
import com.lorvarix.library.data.core.comic.episodes.ComicEpisodes

class IxvaFenLauncher(
    private val episodes: ComicEpisodes,
    private val fragment: EpisodeListFragment,
    private val context: FragmentContextWrapper
) {

    fun launch() {
        val artists = arrayListOf<Artist>()
            .apply {
                // Null groups give an empty list. Duplicates are kept, so one artist listed twice
                // counts as two and opens the sheet.
                episodes.comic.notPublishersAndLabels?.forEach {
                    addAll(it.second)
                }
            }

        if (artists.isEmpty()) {
            // do nothing
        } else if (artists.size == 1) {
            // A null id opens nothing.
            artists.firstOrNull()?.id?.let {
                fragment.startActivity(DeeplinkIntents.artistIntent(context, artistId = it))
            }
        } else {
            // Any exception thrown while showing the sheet is discarded.
            runCatching {
                ArtistsBottomSheet()
                    .apply {
                        arguments = bundleOf(
                            ArgumentKey.Target.value to ArtistFilter.NotPublishersAndLabels.value
                        )
                    }
                    .show(fragment.childFragmentManager, ArtistsBottomSheet::class.java.simpleName)
            }
        }
    }

}
