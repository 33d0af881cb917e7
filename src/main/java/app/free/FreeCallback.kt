/*
 * Handles the values FreeFragment observes and the clicks on its recent-comic list, with the job
 * picked by mode. Mode 0 logs the selection and opens the comic's episodes screen. Mode 1 fills
 * the list adapter, or falls back to the banner image when there are no comics. Mode 2 shows the
 * retry icon for errors, except Unauthorized, which falls back to the banner. Other modes call
 * refreshData on true.
 */
package app.free

import android.view.View
import app.analytics2.AnalyticsTracker
import app.episodes.ComicUtils
import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.remote.response.error.HttpError

/**
 * [mode] selects the job: 0 opens a clicked comic, 1 shows the recent comics,
 * 2 handles a loading error and any other value refreshes on a `true` signal.
 */
class FreeCallback(
    private val fragment: FreeFragment,
    private val mode: Int,
) : (Any?) -> Unit {

    override fun invoke(p0: Any?) {
        when (mode) {
            0 -> {
                val comic = p0 as Comic
                val alias = comic.title
                AnalyticsTracker.trackComicSelect(alias, "free.recents")
                // runCatching drops any exception from building the intent or starting the
                // activity, so a failed open does nothing visible.
                runCatching {
                    fragment.context?.let {
                        fragment.startActivity(
                            ComicUtils.createComicEpisodesIntent(it, comic.alias, null)
                        )
                    }
                }
            }

            1 -> {
                val comics = p0 as List<Comic>?
                if (!comics.isNullOrEmpty()) {
                    fragment.binding?.apply {
                        leftIcon.visibility = View.GONE
                        rightIcon.visibility = View.GONE
                        list.visibility = View.VISIBLE
                        (list.adapter as? TagSearchUiState)?.apply {
                            items = comics
                            notifyDataSetChanged()
                        }
                    }
                } else {
                    fragment.loadBannerImage()
                }
            }

            2 -> {
                // A null error is ignored and leaves the current view state.
                val error = p0 as CoroutineState.Error?
                if (error != null) {
                    if (error.cause is HttpError.Unauthorized) {
                        fragment.loadBannerImage()
                    } else {
                        fragment.binding?.leftIcon?.visibility = View.VISIBLE
                    }
                }
            }

            else -> {
                if ((p0 as Boolean?) == true) {
                    fragment.viewModel2.refreshData()
                }
            }
        }
    }
}
