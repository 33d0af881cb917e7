/*
 * Turns the graphics layer registered for a page index into an Android bitmap, with the suspend
 * (Int) -> Bitmap? shape that the curl code takes as its capture function.
 */
package viewer

import android.graphics.Bitmap
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.layer.GraphicsLayer

/**
 * GraphicsLayer からビットマップをキャプチャするコールバック型。
 */
internal class BitmapLoader(
    private val layers: SnapshotStateMap<Int, GraphicsLayer>,
) : suspend (Int) -> Bitmap? {
    override suspend fun invoke(page: Int): Bitmap? {
        // Null when no layer is in the map for this page, for example a page whose content has
        // left composition.
        val layer = layers[page] ?: return null
        return layer.toImageBitmap().asAndroidBitmap()
    }
}
