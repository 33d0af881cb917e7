package app.flow

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import app.comic.viewer.ComicEpisodeContentsFragment
import kotlinx.coroutines.flow.FlowCollector

/**
 * The collector UriRoutedFlow wraps around its downstream, one per pipeline ([kind]):
 * 1 the page viewer (owner = ComicEpisodeContentsFragment, [uri] = the page image's local file, first =
 *   its url): each upstream signal decodes the image into the Bitmap BitmapCollector takes;
 * 2 the scroll viewer (owner = ComicEpisodeContentsScrollAdapter, first = the image's normalized file
 *   path, second = the listener id): the same, for BitmapEmitter.
 * An image that cannot be read or decoded emits nothing, so the page stays as it is.
 */
class MultiModeFlowCollector(
    private val downstream: FlowCollector<Any?>,
    private val owner: Any?,
    private val first: String?,
    private val second: String?,
    private val kind: Int,
) : FlowCollector<Any?> {
    private var uri: Uri? = null

    constructor(downstream: FlowCollector<Any?>, fragment: ComicEpisodeContentsFragment, uri: Uri, key: String?) :
        this(downstream, fragment, key, null, 1) {
        this.uri = uri
    }

    override suspend fun emit(value: Any?) {
        when (kind) {
            1 -> {
                val fragment = owner as ComicEpisodeContentsFragment
                val bitmap: Bitmap? = uri?.let { source ->
                    runCatching {
                        fragment.requireContext().contentResolver.openInputStream(source)?.use { BitmapFactory.decodeStream(it) }
                    }.getOrNull()
                }
                if (bitmap != null) downstream.emit(bitmap)
            }
            else -> {
                val bitmap: Bitmap? = first?.takeIf { it.isNotEmpty() }?.let { path ->
                    runCatching { BitmapFactory.decodeFile(Uri.parse(path).path ?: path) }.getOrNull()
                }
                if (bitmap != null) downstream.emit(bitmap)
            }
        }
    }
}
