/*
 * Draws a page-curl overlay that fills its Canvas. A PageCurlRenderer and a colour from
 * R.color.black_50 are kept for each Context. A PairedPageDrawer built from them and from all the
 * parameters serves as the Canvas draw callback.
 */
@file:JvmName("PageCurlOverlayKt")

package viewer

import android.graphics.Bitmap
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat
import app.coroutine.NoArgFunction
import com.lorvarix.comics.R
import app.curl.CurlSide
import app.curl.PageCurlRenderer

/**
 * Рисует загиб страницы поверх ридера с помощью [PageCurlRenderer].
 */
@Composable
fun CurlOverlay(
    front: Bitmap,
    back: Bitmap?,
    edge: NoArgFunction,
    flipped: Boolean,
    hasSpread: Boolean,
    side: CurlSide,
    isRtl: Boolean,
    isMirrored: Boolean,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    // The renderer and colour survive recomposition and are recreated only when the Context
    // changes.
    val renderer = remember(context) { PageCurlRenderer(context) }
    val backAlpha = remember(context) { ContextCompat.getColor(context, R.color.black_50) }
    // Рисовальщик пересоздаётся только при смене входных данных.
    val drawer = remember(
        edge, renderer, front, back, flipped, hasSpread, backAlpha, side, isRtl, isMirrored,
    ) {
        // edge is passed on as a function returning CurlEdge, which is the type PairedPageDrawer
        // takes.
        @Suppress("UNCHECKED_CAST")
        PairedPageDrawer(
            edge as () -> CurlEdge, renderer, front, back, flipped, hasSpread, backAlpha, side, isRtl, isMirrored,
        )
    }
    // fillMaxSize is applied after the caller's modifier, so the overlay covers all the space it
    // is given.
    Canvas(modifier = modifier.fillMaxSize(), onDraw = drawer)
}
