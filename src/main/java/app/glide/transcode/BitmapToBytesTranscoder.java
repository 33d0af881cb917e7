package app.glide.transcode;

import resource.AbstractButtonClickBinding;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.j;

import data.buffer.BytesResource;

import java.io.ByteArrayOutputStream;

/**
 * An {@link ResourceTranscoder} that converts {@link Bitmap}s into byte arrays using
 * {@link Bitmap#compress(android.graphics.Bitmap.CompressFormat, int, java.io.OutputStream)} with
 * the given {@link android.graphics.Bitmap.CompressFormat} and quality.
 */
public class BitmapToBytesTranscoder implements ResourceTranscoder<Bitmap, byte[]> {
    private final Bitmap.CompressFormat format;
    private final int quality;

    public BitmapToBytesTranscoder() {
        // Defaults to JPEG at quality 100.
        this(Bitmap.CompressFormat.JPEG, 100);
    }

    /**
     * Constructor for BitmapToBytesTranscoder
     * @param format to use for compression
     * @param quality [ 0...100 ] for compression
     */
    public BitmapToBytesTranscoder(@NonNull Bitmap.CompressFormat format, int quality) {
        this.format = format;
        this.quality = quality;
    }

    @Nullable
    @Override
    public AbstractButtonClickBinding<byte[]> transcode(@NonNull AbstractButtonClickBinding<Bitmap> toTranscode,
                                                        @NonNull j options) {
        final ByteArrayOutputStream os = new ByteArrayOutputStream();
        // Encodes the bitmap into the in-memory stream. This must run before recycle, because
        // compress still reads the bitmap.
        toTranscode.get().compress(format, quality, os);
        // Releases the source resource once encoding is done; the returned bytes do not depend on
        // it.
        toTranscode.recycle();
        return new BytesResource(os.toByteArray());
    }
}
