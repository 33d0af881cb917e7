/*
 * Shows remote images in ImageViews. It looks first in an in-memory cache, then in a disk cache,
 * and only then downloads on a new thread. A downloaded bitmap goes into both caches. It is
 * applied on the main thread only if the view's tag still holds the url, so a recycled view skips
 * an image it stopped waiting for.
 */
package com.eltetec.offerwall.support;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.ImageView;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.InputStream;
import java.net.URL;

public class ImageLoader {
    private static final String TAG = "t1";
    private final ImageMemoryCache memoryCache = new ImageMemoryCache();
    private final ImageDiskCache diskCache;

    public ImageLoader(Context context) {
        this.diskCache = new ImageDiskCache(context);
    }

    public void display(String url, ImageView imageView) {
        // An empty or null url returns before the tag is set, so the view keeps its old tag and
        // image.
        if (TextUtils.isEmpty(url)) return;

        // The tag marks which url the view currently expects
        imageView.setTag(url);
        Bitmap memBitmap = memoryCache.getBitmap(url);
        if (memBitmap != null) {
            imageView.setImageBitmap(memBitmap);
            return;
        }

        Bitmap diskBitmap = diskCache.loadBitmap(url);
        if (diskBitmap != null) {
            memoryCache.putBitmap(url, diskBitmap);
            imageView.setImageBitmap(diskBitmap);
            return;
        }

        // Each cache miss starts its own thread. Two displays of the same url before the first
        // download ends fetch it twice.
        new Thread(() -> downloadBitmap(url, imageView)).start();
    }

    private void downloadBitmap(String url, ImageView imageView) {
        try (InputStream stream = FirebasePerfUrlConnection.openStream(new URL(url))) {

            Bitmap bitmap = BitmapFactory.decodeStream(stream);
            if (bitmap != null) {
                memoryCache.putBitmap(url, bitmap);

                // Views may only be changed on the main thread, so the result is posted there. The
                // disk write then continues on this worker thread.
                new Handler(Looper.getMainLooper())
                        .post(() -> applyIfTagMatches(url, imageView, bitmap));
                diskCache.saveBitmap(url, bitmap);
            }
        } catch (Exception e) {
            // A network or url failure is only logged. A stream that does not decode gives a null
            // bitmap, which is skipped. In both cases the view is left as it was.
            Logger2.log(TAG, "load error: " + e.getMessage());
        }
    }

    private static void applyIfTagMatches(String expectedUrl, ImageView imageView, Bitmap bitmap) {
        // equals is called on the url, so a null tag is simply no match.
        if (expectedUrl.equals(imageView.getTag())) {
            imageView.setImageBitmap(bitmap);
        }
    }
}
