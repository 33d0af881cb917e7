/*
 * Draws one curl frame per call. Each call reads the current edge from boundsProvider and packs it
 * with the fixed pages, flags and the draw scope's size into a PageCurlFrame. It then passes that
 * frame to the renderer on the native canvas. Because the bounds are read at draw time, one drawer
 * follows edge changes across frames.
 */
package viewer

import android.graphics.Bitmap
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.drawscope.DrawScope
import app.curl.CurlSide
import app.curl.PageCurlFrame
import app.curl.PageCurlRenderer

internal class PairedPageDrawer(
    private val boundsProvider: () -> CurlEdge,
    private val renderer: PageCurlRenderer,
    private val frontPage: Bitmap,
    private val backPage: Bitmap?,
    private val leadingPage: Boolean,
    private val trailingPage: Boolean,
    private val pageIndex: Int,
    private val pageSize: CurlSide,
    private val isRightToLeft: Boolean,
    private val isDualMode: Boolean
) : (DrawScope) -> Unit {

    override fun invoke(drawScope: DrawScope) {
        val canvas = drawScope.drawContext.canvas.nativeCanvas
        val bounds = boundsProvider()
        val width = drawScope.size.width
        val height = drawScope.size.height
        val frame = PageCurlFrame(
            frontPage,
            backPage,
            bounds.topX,
            bounds.topY,
            bounds.bottomX,
            bounds.bottomY,
            leadingPage,
            trailingPage,
            width,
            height,
            pageIndex,
            trailingPage,
            pageSize,
            0f,
            0f,
            isRightToLeft,
            isDualMode
        )
        renderer.drawPage(canvas, frame)
    }
}
