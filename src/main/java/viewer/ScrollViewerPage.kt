package viewer

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import app.viewer.slider.ZoomState
import coil.ImageLoader
import playback.PageImage

/**
 * One page of the scroll viewer: the page spans the width and is decoded at screenWidthPx; a
 * double tap steps the shared zoom, a single tap calls onSingleTap (as LazyItemContent does for
 * the built viewer's list).
 */
@Composable
fun ScrollViewerPage(
    image: Any?,
    keySeed: Long,
    imageLoader: ImageLoader,
    screenWidthPx: Int,
    zoomState: ZoomState,
    onSingleTap: () -> Unit,
) {
    // Remembered against zoomState and onSingleTap, so the handler is rebuilt only when one changes.
    val tapHandler = remember(zoomState, onSingleTap) {
        TapGestureHandler(zoomState, onSingleTap)
    }
    // The list holds PageImage items; anything else throws here.
    DecryptedImageItem(
        id = keySeed,
        image = image as PageImage,
        imageLoader = imageLoader,
        radius = screenWidthPx,
        modifier = Modifier.pointerInput(tapHandler, tapHandler),
    )
}
