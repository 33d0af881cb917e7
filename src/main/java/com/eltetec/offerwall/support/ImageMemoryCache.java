/*
 * In-memory LRU cache of bitmaps, keyed by a Base64 form of the URL and bounded to an eighth of
 * the VM's maximum heap, measured in kilobytes.
 */
package com.eltetec.offerwall.support;

import android.graphics.Bitmap;
import android.util.Base64;
import android.util.LruCache;

public class ImageMemoryCache {
    private final LruCache<String, Bitmap> cache;

    public ImageMemoryCache() {
        int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 1024);
        // For example, a 256 MB maximum heap is 262144 KB, so the cache holds up to 32768 KB of
        // bitmaps.
        int cacheSize = maxMemory / 8;

        cache = new LruCache<String, Bitmap>(cacheSize) {
            @Override
            protected int sizeOf(String key, Bitmap bitmap) {
                // Entries are sized in KB to match the unit of cacheSize.
                return bitmap.getByteCount() / 1024;
            }
        };
    }

    private String toKey(String data) {
        return Base64.encodeToString(data.getBytes(), Base64.NO_WRAP);
    }

    public void putBitmap(String url, Bitmap bitmap) {
        // An existing entry is kept instead of replaced, and the lookup also marks it as most
        // recently used.
        if (getBitmap(url) == null) {
            cache.put(toKey(url), bitmap);
        }
    }

    public Bitmap getBitmap(String url) {
        return cache.get(toKey(url));
    }

    public void clear() {
        cache.evictAll();
    }
}
