/*
 * Encodes a Drawable resource to bytes by choosing one of two delegate transcoders from the
 * drawable's runtime type. Bitmap drawables go to the bitmap transcoder and GIF drawables to the
 * GIF transcoder. Any other drawable type yields null rather than an exception, so callers must
 * handle a missing result.
 */
package app.glide.transcode;

import resource.AbstractButtonClickBinding;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bitmap.BitmapResource;

import com.bumptech.glide.load.j;

import gif.GifDrawable;

import pool.BitmapPool;

public final class DrawableToBytesTranscoder implements ResourceTranscoder<Drawable, byte[]> {

    private final BitmapPool bitmapPool;
    private final ResourceTranscoder<Bitmap, byte[]> bitmapTranscoder;
    private final ResourceTranscoder<GifDrawable, byte[]> gifTranscoder;

    public DrawableToBytesTranscoder(@NonNull BitmapPool bitmapPool,
                                     @NonNull ResourceTranscoder<Bitmap, byte[]> bitmapTranscoder,
                                     @NonNull ResourceTranscoder<GifDrawable, byte[]> gifTranscoder) {
        this.bitmapPool = bitmapPool;
        this.bitmapTranscoder = bitmapTranscoder;
        this.gifTranscoder = gifTranscoder;
    }

    @Nullable
    @Override
    public AbstractButtonClickBinding<byte[]> transcode(@NonNull AbstractButtonClickBinding<Drawable> toTranscode,
                                                        @NonNull j options) {
        Drawable drawable = toTranscode.get();
        // The bitmap is taken out of the drawable and wrapped in a new BitmapResource using the
        // pool, because bitmapTranscoder takes a Bitmap resource, not a Drawable one.
        if (drawable instanceof BitmapDrawable) {
            return bitmapTranscoder.transcode(
                    BitmapResource.obtain(((BitmapDrawable) drawable).getBitmap(), bitmapPool), options);
        } else if (drawable instanceof GifDrawable) {
            // Passes on the incoming resource itself, reinterpreted as a GifDrawable resource. The
            // instanceof check above is what makes that cast hold.
            return gifTranscoder.transcode(castToGifResource(toTranscode), options);
        } else {
            return null;
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @NonNull
    private static AbstractButtonClickBinding<GifDrawable> castToGifResource(@NonNull AbstractButtonClickBinding<Drawable> toCast) {
        // Generic types cannot be cast directly from Drawable to GifDrawable, so the cast goes
        // through the raw type. It checks nothing at runtime and relies on the caller having
        // tested the drawable's type.
        return (AbstractButtonClickBinding<GifDrawable>) (AbstractButtonClickBinding) toCast;
    }
}
