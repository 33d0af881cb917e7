/*
 * Blurs a bitmap for Glide by shrinking it to half size, running a two-pass stack blur on the RGB
 * channels and scaling the result back to the source size. transform does all the pixel work.
 * updateDiskCacheKey, equals and hashCode all use the same two values, radius and downscale, so
 * two instances with equal radius share cache entries.
 */
package app.blur

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.nio.charset.Charset
import java.security.MessageDigest

class FastBlurTransformation(private val radius: Int) : BitmapTransformation() {

    /**
     * Both dimensions are divided by this before blurring, so radius counts pixels of the
     * half-size image and covers about twice as many pixels of the output.
     */
    private val downscale: Int = 2

    /**
     * The key mixes a fixed identifier string with radius and downscale, so each radius gets its
     * own cached result.
     */
    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        val string = "com.example.core.design_system_lds.utils.glide.FastBlurTransformation$radius$downscale"
        messageDigest.update(string.toByteArray(CHARSET))
    }

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        var bitmap = toTransform
        // Integer division drops odd pixels: a 101x50 source becomes 50x25 before blurring.
        val width = toTransform.width / downscale
        val height = toTransform.height / downscale
        if (downscale > 1) {
            bitmap = Bitmap.createScaledBitmap(toTransform, width, height, true)
        }
        // Stack blur: one pass over the rows, then one over the columns
        if (radius < 1) {
            return toTransform
        }
        val w = bitmap.width
        val h = bitmap.height
        val blurRadius = radius + radius
        val stackSize = blurRadius + 0x1
        var routsum: Int
        var goutsum: Int
        var boutsum: Int
        var rinsum: Int
        var ginsum: Int
        var binsum: Int
        var rgba: Int
        var i: Int
        var pixelIndex: Int
        val pixelCount = w * h
        val pixels = IntArray(pixelCount)
        // Pixels arrive as packed ARGB ints, row-major, with stride w.
        bitmap.getPixels(pixels, 0x0, w, 0x0, 0x0, w, h)
        val red = IntArray(pixelCount)
        val green = IntArray(pixelCount)
        val blue = IntArray(pixelCount)
        // The same index array is used by both passes, so it is sized for the longer side.
        val xyMax: Int = w.coerceAtLeast(h)
        val xyMaxIncrement = IntArray(xyMax)
        // With radius 2 the tap weights are 1,2,3,2,1, which sum to 9 = divisor². dv maps a
        // weighted sum straight to its average: dv has 2304 entries, and the largest sum, 255*9 =
        // 2295, fits.
        val divisor = (blurRadius + 0x2).shr(0x1)
        val dv = IntArray(256 * (divisor * divisor))
        for (k in dv.indices) {
            dv[k] = k / (divisor * divisor)
        }
        // Ring buffer of stackSize RGB triples, holding the pixels currently inside the blur
        // window for one row or column.
        val arr = Array(stackSize) {
            IntArray(3).apply {
                this[0x0] = 0x0
                this[0x1] = 0x0
                this[0x2] = 0x0
            }
        }
        val radiusPlusOne = radius + 0x1
        var rsum: Int
        var gsum: Int
        var bsum: Int
        val w_minusOne = w - 0x1
        val h_minusOne = h - 0x1
        pixelIndex = 0x0
        var y = 0x0
        while (y < h) {
            bsum = 0x0
            gsum = 0x0
            rsum = 0x0
            boutsum = 0x0
            goutsum = 0x0
            routsum = 0x0
            binsum = 0x0
            ginsum = 0x0
            rinsum = 0x0
            i = -radius
            while (i <= radius) {
                // Taps left or right of the row are clamped, so edge pixels are repeated.
                rgba = pixels[pixelIndex + i.coerceAtLeast(0).coerceAtMost(w_minusOne)]
                val sir = arr[i + radius]
                sir[0] = (rgba and 0xff0000).shr(0x10)
                sir[1] = (rgba and 0xff00).shr(0x8)
                sir[2] = rgba and 0xff
                // Triangular weight: radius+1 at the centre, falling by one per step to 1 at the
                // ends.
                val r1 = radiusPlusOne - kotlin.math.abs(i)
                rsum += sir[0] * r1
                gsum += sir[1] * r1
                bsum += sir[2] * r1
                // Right-side taps go into the in-sums; the centre and left taps go into the
                // out-sums, which are dropped as the window slides.
                if (i > 0) {
                    rinsum += sir[0]
                    ginsum += sir[1]
                    binsum += sir[2]
                } else {
                    routsum += sir[0]
                    goutsum += sir[1]
                    boutsum += sir[2]
                }
                ++i
            }
            var stackpointer = radius
            for (x in 0 until w) {
                red[pixelIndex] = dv[rsum]
                green[pixelIndex] = dv[gsum]
                blue[pixelIndex] = dv[bsum]
                // Slide the window one pixel. Subtract the left half, evict the oldest stack slot,
                // and load the new right-hand pixel into it. Add the in-sums, then move the new
                // centre entry from the in-sums to the out-sums.
                rsum -= routsum
                gsum -= goutsum
                bsum -= boutsum
                val stackStart = stackpointer - radius + stackSize
                val sir2 = arr[stackStart % stackSize]
                routsum -= sir2[0]
                goutsum -= sir2[1]
                boutsum -= sir2[2]
                if (y == 0) {
                    // Clamped look-ahead indices are computed on the first row only and reused for
                    // every later row.
                    xyMaxIncrement[x] = (x + radius + 1).coerceAtMost(w_minusOne)
                }
                rgba = pixels[y * w + xyMaxIncrement[x]]
                sir2[0] = (rgba and 0xff0000).shr(0x10)
                sir2[1] = (rgba and 0xff00).shr(0x8)
                sir2[2] = rgba and 0xff
                rinsum += sir2[0]
                ginsum += sir2[1]
                binsum += sir2[2]
                rsum += rinsum
                gsum += ginsum
                bsum += binsum
                stackpointer = (stackpointer + 0x1) % stackSize
                val sir3 = arr[stackpointer % stackSize]
                routsum += sir3[0]
                goutsum += sir3[1]
                boutsum += sir3[2]
                rinsum -= sir3[0]
                ginsum -= sir3[1]
                binsum -= sir3[2]
                ++pixelIndex
            }
            ++y
        }
        var x = 0x0
        while (x < w) {
            bsum = 0x0
            gsum = 0x0
            rsum = 0x0
            boutsum = 0x0
            goutsum = 0x0
            routsum = 0x0
            binsum = 0x0
            ginsum = 0x0
            rinsum = 0x0
            var yi: Int
            // The column window starts radius rows above the top; coerceAtLeast(0) clamps those
            // taps to row 0.
            var yp = -radius * w
            var stackpointer = radius
            i = -radius
            while (i <= radius) {
                yi = yp.coerceAtLeast(0) + x
                val sir2 = arr[i + radius]
                sir2[0] = red[yi]
                sir2[1] = green[yi]
                sir2[2] = blue[yi]
                val rbs = radiusPlusOne - kotlin.math.abs(i)
                rsum += red[yi] * rbs
                gsum += green[yi] * rbs
                bsum += blue[yi] * rbs
                if (i > 0) {
                    rinsum += sir2[0]
                    ginsum += sir2[1]
                    binsum += sir2[2]
                } else {
                    routsum += sir2[0]
                    goutsum += sir2[1]
                    boutsum += sir2[2]
                }
                if (i < h_minusOne) {
                    yp += w
                }
                ++i
            }
            yi = x
            y = 0x0
            while (y < h) {
                // The alpha comes from the original pixel. RGB comes from blurring the row-pass
                // results vertically, and is written back into pixels.
                pixels[yi] = (pixels[yi] and -0x1000000) or (dv[rsum] shl 0x10) or (dv[gsum] shl 0x8) or dv[bsum]
                rsum -= routsum
                gsum -= goutsum
                bsum -= boutsum
                val stack = arr[(stackpointer - radius + stackSize) % stackSize]
                routsum -= stack[0]
                goutsum -= stack[1]
                boutsum -= stack[2]
                if (x == 0) {
                    // Here the shared array stores the clamped next row already multiplied by w,
                    // filled on the first column only.
                    xyMaxIncrement[y] = (y + radiusPlusOne).coerceAtMost(h_minusOne) * w
                }
                pixelIndex = x + xyMaxIncrement[y]
                stack[0] = red[pixelIndex]
                stack[1] = green[pixelIndex]
                stack[2] = blue[pixelIndex]
                rinsum += stack[0]
                ginsum += stack[1]
                binsum += stack[2]
                rsum += rinsum
                gsum += ginsum
                bsum += binsum
                stackpointer = (stackpointer + 0x1) % stackSize
                val sir2 = arr[stackpointer]
                routsum += sir2[0]
                goutsum += sir2[1]
                boutsum += sir2[2]
                rinsum -= sir2[0]
                ginsum -= sir2[1]
                binsum -= sir2[2]
                yi += w
                ++y
            }
            ++x
        }
        bitmap.setPixels(pixels, 0x0, w, 0x0, 0x0, w, h)
        if (downscale > 1) {
            // Scale the blurred half-size bitmap back to the source dimensions.
            return Bitmap.createScaledBitmap(bitmap, toTransform.width, toTransform.height, true)
        }
        return bitmap
    }

    override fun equals(other: Any?): Boolean {
        if (other is FastBlurTransformation) {
            // Compares the same fields that feed the disk cache key, so equal instances produce
            // equal keys.
            return radius == other.radius && downscale == other.downscale
        }
        return false
    }

    override fun hashCode(): Int = 2025745838 + radius * 1000 + downscale


    companion object {
        private val CHARSET: Charset = Charsets.UTF_8
    }

}
