/*
 * Immutable BitmapLruCache entry: a bitmap, its extras map, and the size it counts against the
 * cache's maxSize.
 */
package app.imagecache;

import android.graphics.Bitmap;

import java.util.Map;

public final class CacheValue {

    public final Bitmap bitmap;
    public final Map extras;
    public final int size;

    public CacheValue(Bitmap bitmap, Map extras, int size) {
        this.bitmap = bitmap;
        this.extras = extras;
        this.size = size;
    }
}
