/*
 * Maps each Artist.Role to the string resource shown as its label. The when has no else branch, so
 * a new Role constant fails to compile until it gets a branch here.
 */
package app.artist3

import androidx.annotation.StringRes
import com.lorvarix.comics.R
import com.lorvarix.library.data.core.artist.Artist

@StringRes
fun Artist.Role.getRoleLabelRes(): Int {
    return when (this) {
        Artist.Role.Original -> R.string.toktoki_artist_role_label_original
        Artist.Role.Painter -> R.string.toktoki_artist_role_label_painter
        Artist.Role.Illustrator -> R.string.toktoki_artist_role_label_illustrator
        Artist.Role.Translator -> R.string.toktoki_artist_role_label_translator
        Artist.Role.Label -> R.string.toktoki_artist_role_label_label
        Artist.Role.Scripter -> R.string.toktoki_artist_role_label_scripter
        Artist.Role.Model -> R.string.toktoki_artist_role_label_model
        Artist.Role.Publisher -> R.string.toktoki_artist_role_label_publisher
        Artist.Role.Writer -> R.string.toktoki_artist_role_label_writer
    }
}
