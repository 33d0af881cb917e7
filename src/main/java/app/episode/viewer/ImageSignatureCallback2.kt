/*
 * Turns a fetched image signature into a signed image URI and passes it, with the image's width
 * and height, to loader. A null signature or a null signed URI is reported through callback as an
 * IllegalStateException and ends the call, so loader runs only when both steps succeed.
 */
package app.episode.viewer

import android.net.Uri
import com.lorvarix.library.data.core.comic.episode.ComicEpisode
import com.lorvarix.library.data.core.comic.episode.ComicEpisodeImageBytes
import com.lorvarix.library.data.core.comic.episode.ComicEpisodeImageSignature
import com.lorvarix.library.data.core.comic.Episode
import list.item.ImageBytesItem

class ImageSignatureCallback2(
    val callback: (Throwable) -> Unit,
    val comicEpisode: ComicEpisode,
    val imageUri: Uri,
    val episode: Episode,
    val loader: (Int, Uri, String?, Int?, Int?) -> Unit,
    val index: Int,
    val imageBytes: Any,
    val type: Int

) : (ComicEpisodeImageSignature?) -> Unit {
    override fun invoke(r: ComicEpisodeImageSignature?) {
        val signature = r
        if (signature == null) {
            callback(IllegalStateException("Could not fetch image signature."))
            return
        }

        val uri = comicEpisode.episode.getImageWithSignature(imageUri, signature)
        if (uri == null) {
            callback(IllegalStateException("Could not fetch image signature uri."))
            return
        }

        // The episode id is passed only when the comic's shuffle property is true; missing
        // properties count as false, so loader then gets null.
        val shuffle = comicEpisode.comic.properties?.shuffle ?: false
        val episodeId = if (shuffle) episode.id.toString() else null

        // type 0 expects ComicEpisodeImageBytes and any other value expects ImageBytesItem; an
        // imageBytes of the other class throws ClassCastException at the cast.
        when (type) {
            0 -> {
                imageBytes as ComicEpisodeImageBytes
                loader.invoke(index, uri, episodeId, imageBytes.width, imageBytes.height)
            }

            else -> {
                imageBytes as ImageBytesItem

                loader.invoke(index, uri, episodeId, imageBytes.width, imageBytes.height)
            }
        }
    }
}
