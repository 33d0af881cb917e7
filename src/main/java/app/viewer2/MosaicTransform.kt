/*
 * Glide transformation that rearranges an image's tiles using the order SeededShuffle derives from
 * shuffleKey. The grid size is the integer square root of the order's length. The entry at
 * position i names the source tile drawn into output slot i, and each source rectangle is scaled
 * into its output rectangle on a pooled bitmap of the requested size.
 */
package app.viewer2

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.util.Size
import app.ui.base2.ViewBaseHolder
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest
import kotlin.math.sqrt

class MosaicTransform(shuffleKey: String) : BitmapTransformation() {
    companion object {
        // Indices below gridSize² are grid tiles; gridSize² is the right remainder strip,
        // anything above it the bottom remainder strip.
        @JvmStatic
        fun tileRect(
            inBounds: Size,
            gridSize: Int,
            index: Int
        ): Rect {
            val max = gridSize * gridSize
            val (w, h) = inBounds.run { width to height }
            return when {
                index < max -> {
                    // With width 103, height 205 and gridSize 4, tiles are 25 by 51, and index 5
                    // gives Rect(25, 51, 50, 102).
                    val (tileWidth, tileHeight) = w / gridSize to h / gridSize
                    val (left, top) = (index % gridSize) * tileWidth to (index / gridSize) * tileHeight
                    Rect(left, top, left + tileWidth, top + tileHeight)
                }

                index == max -> {
                    val tile = w % gridSize
                    Rect(w - tile, 0, w, h)
                }

                else -> {
                    val tile = h % gridSize
                    // Stops at w minus the remainder so it stays clear of the right strip, which
                    // already spans the full height including the corner.
                    Rect(0, h - tile, w - w % gridSize, h)
                }
            }
        }
    }

    val id = ViewBaseHolder::class.qualifiedName
        ?: throw IllegalStateException("Could not find qualifiedName.")
    val idBytes: ByteArray = id.toByteArray(Key.CHARSET)

    val order = SeededShuffle(shuffleKey).order

    override fun equals(other: Any?): Boolean = false

    override fun hashCode(): Int = id.hashCode()

    override fun updateDiskCacheKey(messageDigest: MessageDigest) =
        messageDigest.update(idBytes)

    override fun transform(
        pool: BitmapPool,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int
    ): Bitmap {
        if (order.isEmpty()) {
            return toTransform
        }
        // An order of 18 gives gridSize 4, so positions 16 and 17 map to the right and bottom
        // strips; fewer than 4 entries give gridSize below 2 and return the input unchanged.
        val gridSize = sqrt(order.size.toFloat()).toInt()
        if (gridSize < 2) {
            return toTransform
        }

        val transformedBitmap =
            pool.get(outWidth, outHeight, toTransform.config)
        val canvas = Canvas(transformedBitmap)

        val (inBounds, outBounds) =
            Size(toTransform.width, toTransform.height) to Size(outWidth, outHeight)
        val tiles: MutableList<Pair<Rect, Rect>> =
            ArrayList<Pair<Rect, Rect>>(order.size)
                .apply {
                    order.forEachIndexed { outIndex, inIndex ->
                        add(
                            tileRect(inBounds, gridSize, inIndex) to tileRect(
                                outBounds,
                                gridSize,
                                outIndex
                            )
                        )
                    }
                }

        tiles.forEach { (inRect, outRect) ->
            canvas.drawBitmap(toTransform, inRect, outRect, null)
        }

        return transformedBitmap
    }
}
