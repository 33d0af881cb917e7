/*
 * Decides for list diffing whether two artists match; both checks compare only id, so changes to
 * an artist's other fields are never reported.
 */
package app.artists

import androidx.recyclerview.widget.DiffUtil
import com.lorvarix.library.data.core.artist.Artist

class ArtistDiffCallback : DiffUtil.ItemCallback<Artist>() {
    override fun areItemsTheSame(source: Artist, target: Artist): Boolean {
        return source.id == target.id
    }

    override fun areContentsTheSame(source: Artist, target: Artist): Boolean {
        return source.id == target.id
    }
}
