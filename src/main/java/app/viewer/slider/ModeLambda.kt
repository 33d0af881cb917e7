/*
 * One function object with two jobs chosen by mode: mode 0 turns a graphics layer to rotationY 0
 * when flag is set, else 180 (mirrored); any other mode returns the preference copied with
 * lorvarixPass set to flag.
 */
package app.viewer.slider

import androidx.compose.ui.graphics.GraphicsLayerScope
import com.lorvarix.library.data.core.comic.episode.ComicEpisodePreference

class ModeLambda(
    private val flag: Boolean,
    private val mode: Int
) : Function1<Any?, Any?> {
    override fun invoke(receiver: Any?): Any? {
        return when (mode) {
            0 -> {
                (receiver as GraphicsLayerScope).apply {
                    rotationY = if (flag) 0f else 180f
                }
                Unit
            }

            else -> (receiver as ComicEpisodePreference).copy(lorvarixPass = flag)
        }
    }
}
