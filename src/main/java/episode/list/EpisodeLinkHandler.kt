/*
 * Reacts to a tap on a link in the episode scroll view, as a function of the link and its position
 * index. A click is logged with a label built from the index, then the link is parsed and the
 * activity DeepLinkUtils resolves for it is started.
 */
package episode.list

import android.net.Uri
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.lorvarix.comics.view.comic.episode.scroll.ComicEpisodeContentsScrollRecyclerView
import app.http.headers.DeepLinkUtils
import app.viewmodel4.startActivitySafely
import text.Labels

class EpisodeLinkHandler(
    private val fragment: EpisodeAutoScrollFragment,
    private val recyclerView: ComicEpisodeContentsScrollRecyclerView
) : (String?, Int) -> Unit {
    override fun invoke(link: String?, index: Int) {
        with(fragment) {
            if (comicViewModel.menuState.value == true) {
                comicViewModel.reloadPages()
            }

            // The reload above runs even when the tap is dropped here.
            if (recyclerView.frameCallback.running || link == null) return

            val kind = Labels.indexed(index, "viewer.dynamic")
            analyticsLogger.trackBannerClick(link, kind)
            context?.let { context ->
                var deeplink: Uri? = null
                // If parsing throws, the error goes to Crashlytics (any failure of that report is
                // swallowed) and deeplink stays null, so nothing is launched.
                runCatching {
                    Uri.parse(link)
                }.onFailure { cause ->
                    runCatching {
                        FirebaseCrashlytics.getInstance().recordException(cause)
                    }
                }.onSuccess {
                    deeplink = it
                }
                deeplink?.let {
                    DeepLinkUtils.resolveIntent(context, it)?.let { intent ->
                        startActivitySafely(intent)
                    }
                }
            }
        }
    }
}
