/*
 * Handles three kinds of FreeGenresFragment events, chosen by kind. Kind 0 takes a Comic, tracks
 * the selection and opens its episodes screen. Kind 1 takes an (id, title) pair and requests
 * products with the current adult flag. Any other kind scrolls the product list back to the top.
 */
package app.free

import com.lorvarix.library.data.core.comic.Comic
import app.episodes.ComicUtils
import app.analytics2.AnalyticsTracker

class ComicsFragmentCallback(
    private val owner: FreeGenresFragment,
    private val kind: Int
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val comic = p1 as Comic
                // If the preference state is null, the comic's own genre is used instead. Example:
                // state null and comic genre "romance" gives the label "free.romance".
                val genre = owner.genreViewModel.getFreePreferenceState().value?.first ?: comic.genre
                AnalyticsTracker.trackComicSelect(
                    comic.title,
                    "free.$genre"
                )

                // With a null context nothing is opened. A throwable from startActivity is caught
                // and ignored, so the tap does nothing.
                try {
                    owner.context?.let { context ->
                        owner.startActivity(
                            ComicUtils.createComicEpisodesIntent(
                                context,
                                comic.alias,
                                null
                            )
                        )
                    }
                } catch (e: Throwable) {
                }
            }

            1 -> {
                // Both elements must be Strings; any other payload throws ClassCastException.
                val pair = p1 as Pair<*, *>
                val id = pair.first as String
                val title = pair.second as String
                // Defaults to false when no preference state has been loaded.
                val isAdult = owner.genreViewModel.getFreePreferenceState().value?.third ?: false
                owner.requestProducts(id, title, isAdult)
            }

            else -> {
                owner.binding?.productView?.smoothScrollToPosition(0)
            }
        }
    }
}
