/*
 * Gathers stateless static helpers: Compose wrappers for a comment empty state and a comment
 * guideline dialog, checks that throw when a condition fails, URL building, a serial descriptor
 * builder and an intent for the episodes screen. Relative URLs go from parseUriWithHost into
 * withCacheBuster, which adds a timestamp query, so each result differs. Nothing is stored between
 * calls, so the helpers can be called in any order.
 */
package app.episodes

import app.video.Analytics
import android.accounts.Account
import android.accounts.AccountManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Patterns
import androidx.compose.runtime.Composable
import androidx.preference.PreferenceManager
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import com.lorvarix.comics.view.comic.episodes.ComicEpisodesActivity
import app.design.empty.EmptyState
import androidx.compose.foundation.layout.Column
import app.util5.CommonDialog
import app.comment4.GetCommentCount
import app.comic6.ViewerResultMapper
import app.flow.FlowAdapter
import app.clicks.ViewClicks
import app.lorvarix.common.LocaleSettings
import locale.Region
import comment.screen.popup.CommentGuideLineDialogContent
import java.util.Locale

abstract class ComicUtils {
    companion object {
        @Composable
        @JvmStatic
        fun CommentEmptyState(description: String) {
            EmptyState(description)
        }

        @Composable
        @JvmStatic
        fun CommentGuideLineDialog(title: String, onDismiss: () -> Unit) {
            CommonDialog(onDismiss) {
                Column {
                    // The content call returns something that is invoked with the column's scope
                    // as receiver, so the guideline content is laid out inside this column.
                    CommentGuideLineDialogContent(title, onDismiss)(this)
                }
            }
        }

        @JvmStatic
        fun checkState(condition: Boolean, format: String, vararg args: Any?) {
            if (!condition) {
                // The message is formatted only when the check fails, so the normal path does no
                // formatting work.
                throw IllegalStateException(String.format(format, *args))
            }
        }

        @JvmStatic
        fun checkProvidesNotNull(value: Any?) {
            if (value == null) {
                throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
            }
        }

        /** Resolves a relative path against the host; absolute http(s) addresses are parsed as they are. */
        @JvmStatic
        fun parseUriWithHost(url: String?, host: String): Uri? {
            try {
                // A null url fails this test, reaches the non-null assertion below and throws, and
                // the catch turns that into a null result.
                if (url?.startsWith("http") == true) {
                    return Uri.parse(url)
                }
                val trimmedHost = host.trimEnd('/')
                val path = url!!
                var start = 0
                while (start < path.length && path[start] == '/') {
                    start++
                }
                return withCacheBuster(trimmedHost + "/" + path.substring(start))
            } catch (unused: Throwable) {
                return null
            }
        }

        @JvmStatic
        @OptIn(InternalSerializationApi::class)
        fun buildDescriptor(serialName: String, kind: SerialKind, typeParameters: Array<SerialDescriptor>): SerialDescriptor {
            // The library rejects blank names and StructureKind.CLASS; the builder gets no
            // elements.
            return buildSerialDescriptor(serialName, kind, *typeParameters)
        }

        @JvmStatic
        fun checkPropertySet(value: Any?, type: Class<*>) {
            if (value == null) {
                throw IllegalStateException(type.canonicalName + " must be set")
            }
        }

        /** Appends an "updated" query parameter holding the current time. */
        @JvmStatic
        fun withCacheBuster(url: String): Uri {
            val currentTimeMillis = System.currentTimeMillis()
            // Uses "&" when a query already exists: "p?x=1" becomes "p?x=1&updated=<millis>" and
            // "p" becomes "p?updated=<millis>". The time changes on each call, so the address
            // differs every time.
            return Uri.parse(url + (if (url.contains("?")) "&" else "?") + "updated=" + currentTimeMillis)
        }

        @JvmStatic
        fun createComicEpisodesIntent(context: Context, comicAlias: String, episodeAlias: String?): Intent {
            val intent = Intent(context, ComicEpisodesActivity::class.java)
            intent.putExtra(ComicEpisodesParam.ComicAlias.value, comicAlias)
            // With a null episode alias the extra is left out entirely, so the activity finds no
            // key rather than a null value.
            if (episodeAlias != null) {
                intent.putExtra(ComicEpisodesParam.EpisodeAlias.value, episodeAlias)
            }
            return intent
        }

    }
}
