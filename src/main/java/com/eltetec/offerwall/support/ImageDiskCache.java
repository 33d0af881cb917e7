/*
 * Stores bitmaps as PNG files in one directory under the app's internal files directory, with one
 * file per URL named by a Base64 form of that URL. saveBitmap and loadBitmap build the same name
 * from a URL, so a saved image is found again while its file exists. clear deletes every file in
 * the directory.
 */
package com.eltetec.offerwall.support;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Objects;

public class ImageDiskCache {
    private final File cacheDir;

    public ImageDiskCache(Context context) {
        // The directory sits in the files directory rather than the cache directory, so the system
        // does not clear it on its own and only clear removes entries.
        cacheDir = new File(context.getFilesDir(), "images_cache");
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
    }

    // URL-safe so the key never contains '/' and stays a single file name
    private String toKey(String data) {
        return Base64.encodeToString(data.getBytes(), Base64.URL_SAFE | Base64.NO_WRAP);
    }

    public void saveBitmap(String url, Bitmap bitmap) throws IOException {
        File file = new File(cacheDir, toKey(url) + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    public Bitmap loadBitmap(String url) {
        File file = new File(cacheDir, toKey(url) + ".png");
        // Returns null when nothing was saved for this URL; BitmapFactory.decodeFile also returns
        // null if the file cannot be decoded.
        if (!file.exists()) return null;
        return BitmapFactory.decodeFile(file.getAbsolutePath());
    }

    public void clear() {
        // listFiles returns null if the directory is missing or unreadable, and requireNonNull
        // then throws NullPointerException.
        for (File file : Objects.requireNonNull(cacheDir.listFiles())) {
            file.delete();
        }
    }
}
