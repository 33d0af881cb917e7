/*
 * Acts as a single callable that plays one of two roles, fixed by kind. Kind 0 receives the
 * loading flag and mirrors it on the fragment's refresh spinner. Any other kind receives a tapped
 * Comic, records the selection and opens that comic's episodes screen. The argument is cast
 * without a check, so a value of the wrong type throws.
 */
package app.comics

import app.analytics2.AnalyticsTracker
import app.episodes.ComicUtils
import com.lorvarix.library.data.core.comic.Comic

internal class ComicListCallback(
        val fragment: ComicListFragment,
        private val kind: Int
) : Function1<Any?, Unit>
{
        override fun invoke(any: Any?)
        {
                // The fragment passes 0 for its isLoading observer and 1 for the adapter's item
                // clicks.
                when (kind) {
                        0 -> {
                                (any as Boolean).let { refreshing ->
                                        fragment.binding?.refreshLayout?.isRefreshing = refreshing
                                }
                        }

                        else -> {
                                (any as Comic).let { item ->
                                        AnalyticsTracker.trackComicSelect(item.title, "present.comics")
                                        // When the fragment has no context, the selection is still
                                        // tracked but no activity starts.
                                        fragment.context?.run {
                                                fragment.startActivity(ComicUtils.createComicEpisodesIntent(this, item.alias, null))
                                        }
                                }
                        }
                }
        }
}
