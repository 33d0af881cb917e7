/*
 * Renders one item of a lazy list. It looks up the PageImage at the given index and puts a
 * TapGestureHandler, built from the zoom state and tap callback, in a pointerInput modifier. It
 * then hands the image, key, loader, radius and modifier to DecryptedImageItem.
 */
package viewer

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import coil.ImageLoader
import playback.PageImage
import app.viewer.slider.ZoomState

class LazyItemContent(
    private val items: List<PageImage>,
    private val itemKey: Long,
    private val colors: ImageLoader,
    private val flags: Int,
    private val zoomState: ZoomState,
    private val onTap: () -> Unit
) {
    @Composable
    operator fun invoke(index: Int) {
        // The index must lie within items, or the list lookup throws IndexOutOfBoundsException.
        val image = items[index]
        // Kept across recompositions until zoomState or onTap changes.
        val tapHandler = remember(zoomState, onTap) {
            TapGestureHandler(zoomState, onTap)
        }
        // Keyed on the handler, so a new zoomState or onTap restarts the input with the new handler.
        val pointerInputModifier = Modifier.pointerInput(tapHandler, tapHandler)
        DecryptedImageItem(
            id = itemKey,
            image = image,
            imageLoader = colors,
            radius = flags,
            modifier = pointerInputModifier
        )
    }
}
