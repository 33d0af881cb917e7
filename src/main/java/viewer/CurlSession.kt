/*
 * Immutable value grouping the front bitmap, an optional under bitmap and the curl's direction and
 * layout flags.
 */
package viewer

import android.graphics.Bitmap
import app.curl.CurlSide

data class CurlSession(
    val front: Bitmap,
    val under: Bitmap?,
    val forward: Boolean,
    val leftToRight: Boolean,
    val foldPage: CurlSide,
    val centerSpine: Boolean,
    val usePreviousPageBounds: Boolean
)
