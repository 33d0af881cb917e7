/*
 * Contract for a bitmap memory store keyed by Coil keys: put an entry with extras, look one up, or
 * trim to a size.
 */
package app.imagecache;

import android.graphics.Bitmap;

import coil.memory.MemoryCache;

import java.util.Map;

public interface MemoryCacheBackend {

    void put(MemoryCache.Key key, Bitmap bitmap, Map<String, Object> extras);

    void trimToSize(int size);

    MemoryCache.Value get(MemoryCache.Key key);
}
