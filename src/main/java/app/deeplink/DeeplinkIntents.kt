package app.deeplink

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import app.ixvafen.ArgumentKey
import app.ixvafen.ArtistKey
import app.artist3.getStringArg
import app.artist3.putQueryString
import app.perf.PerformanceTraces
import app.tags2.TagArgumentKey
import app.ui.outcome.ResultSource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Work reported as success runs on Dispatchers.IO and failures on Dispatchers.Default.
 */
class DeeplinkIntents : ResultSource {

    override val successFlow: CoroutineDispatcher
        get() = Dispatchers.IO

    override val failureFlow: CoroutineDispatcher
        get() = Dispatchers.Default

    fun setComicInformationRendering(loaded: Boolean) {
        PerformanceTraces.updateTrace("ComicInformationRendering", loaded)
    }

    fun setHomeRendering(loaded: Boolean) {
        PerformanceTraces.updateTrace("HomeRendering", loaded)
    }

    companion object {

        private const val ARTIST_ACTIVITY = "com.lorvarix.comics.view.artist.comic.IxvaFenActivity"
        private const val TAG_DETAIL_ACTIVITY = "com.lorvarix.comics.view.tag.detail.TagDetailActivity"

        @JvmStatic
        fun getArtistId(fragment: Fragment): String? = fragment.arguments?.getString(ArtistKey.ArtistId.value)

        @JvmStatic
        fun parseArtistId(intent: Intent): String? {
            // A deep-link URI wins, and its first path segment is the artist id. The extra set by
            // artistIntent is read when there is no URI or when the URI has no path
            // segments.
            return intent.data?.pathSegments?.firstOrNull()
                ?: intent.getStringArg(ArgumentKey.DeeplinkArtistId)
        }

        @JvmStatic
        fun artistIntent(context: Context, artistId: String): Intent {
            // Stores the id under the same key that parseArtistId falls back to.
            // The screens are named by class name: the same explicit intent, without this hub
            // needing the screens' classes to build.
            return Intent().setClassName(context, ARTIST_ACTIVITY).also { it.putQueryString(ArgumentKey.DeeplinkArtistId, artistId) }
        }

        @JvmStatic
        fun tagDetailIntent(context: Context, tagLabels: String): Intent {
            return Intent().setClassName(context, TAG_DETAIL_ACTIVITY).also { it.putQueryString(TagArgumentKey.DeeplinkTagLabels, tagLabels) }
        }
    }
}
