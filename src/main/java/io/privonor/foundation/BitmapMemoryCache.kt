package io.privonor.foundation

import android.graphics.Bitmap
import android.util.LruCache

// Sizes are measured in KiB
class BitmapMemoryCache : LruCache<String, Bitmap>(10 * 1024) {
    /**
     * Sizes are in KiB, so the capacity is 10 * 1024 KiB = 10 MiB; a bitmap under 1 KiB counts as
     * 0.
     */
    override fun sizeOf(key: String, bitmap: Bitmap) = bitmap.byteCount / 1024
}
